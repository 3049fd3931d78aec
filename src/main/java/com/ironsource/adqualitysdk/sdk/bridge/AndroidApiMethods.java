package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

/**
 * Bridge methods for Android API interactions.
 */
public final class AndroidApiMethods extends BaseModule {
    
    /**
     * Get the receiver helper for a context
     */
    public static Object createInstance(List<Object> args) {

        Context context = getArg(args, 0, Context.class);
        return ReflectionHelper.createInstance(context);

    }

    /**
     * Register a broadcast receiver for a context
     */
    public static Object registerReceiver(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        IntentFilter intentFilter = getArg(args, 2, IntentFilter.class);

        // A fresh helper is built from the context on every call; register and unregister never
        // share one helper object.
        ReflectionHelper.registerReceiver(ReflectionHelper.createInstance(context), receiver, intentFilter);
        return null;
    }

    /**
     * Unregister a broadcast receiver for a context
     */
    public static Object unregisterReceiver(List<Object> args) {

        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);

        ReflectionHelper.unregisterReceiver(ReflectionHelper.createInstance(context), receiver);
        return null;

    }

    /**
     * Get current signed time
     */
    public static long getSignedTime() {

        return UrlSigner.getSignedTime();

    }


    /**
     * Get first element of a Pair
     */
    public static Object getFirst(List<Object> args) {

        Pair<?, ?> pair = getArg(args, 0, Pair.class);
        // The stored element is returned as is; either side of a Pair may be null.
        return pair.first;

    }

    /**
     * Get second element of a Pair
     */
    public static Object getSecond(List<Object> args) {

        Pair<?, ?> pair = getArg(args, 0, Pair.class);
        return pair.second;

    }

    /**
     * Get helper object for a VideoView
     */
    public static Object getVideoHelper(List<Object> args) {

        VideoView videoView = getArg(args, 0, VideoView.class);
        return VideoViewHelper.from(videoView);

    }
}
