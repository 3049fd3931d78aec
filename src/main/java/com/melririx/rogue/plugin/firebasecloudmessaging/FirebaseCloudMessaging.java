/*
 * Bridges Firebase Cloud Messaging into a Godot game as a plugin: it fetches the device token at
 * construction, exposes it through getContact, and forwards message data to the game as
 * "received_message" signals tagged "fcm". Message data reaches the game either through
 * onMessageReceived or through launch intents, whose extras processLaunchIntent copies into a
 * Dictionary. processLaunchIntent runs from onGameTreeReady and on resume when the activity's
 * intent differs from the one seen at pause. showNotification posts a system notification whose
 * tap intent carries the message data as extras, so tapping it can feed that data back through
 * processLaunchIntent. Notification permission on API 33+ is checked and requested through
 * needToAskPermission and askPermission.
 */
package com.melririx.rogue.plugin.firebasecloudmessaging;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.godotengine.godot.Dictionary;
import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;

public class FirebaseCloudMessaging extends GodotPlugin {
    private static final String TAG = "FirebaseCloudMessaging";
    /**
     * Type tag sent as the second argument of both signals and returned by getContactType.
     */
    private static final String mType = "fcm";
    /**
     * Set by the constructor, so instance() returns null until a plugin is built and the most
     * recently built one afterwards.
     */
    private static FirebaseCloudMessaging mInstance = null;

    /**
     * Stays empty until the token task succeeds or setToken runs, so getContact can return ""
     * early on.
     */
    private String mToken = "";
    /**
     * Intent seen at pause; onMainResume compares against it by reference.
     */
    private Intent mLastIntent;

    /**
     * Used both to register the channel and to build notifications; the two uses must agree so
     * notifications post to the registered channel.
     */
    private String mNotificationChannelId = "1";
    private String mNotificationChannelName = "Default";
    private String mNotificationChannelDescription = "Default";

    /**
     * onMainRequestPermissionsResult ignores results carrying any other request code.
     */
    private int permissionRequestCode = 772986;

    public FirebaseCloudMessaging(Godot godot) {
        super(godot);
        mInstance = this;

        Log.d(TAG, "FirebaseCloudMessaging");

        // The token arrives asynchronously; on failure mToken keeps its previous value. Unlike
        // setToken, success here emits no signal.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "[FirebaseCloudMessaging] getToken failed", task.getException());
                    return;
                }

                mToken = task.getResult();

                Log.d(TAG, "[FirebaseCloudMessaging] getToken success: " + mToken);
            }
        });

        // Done at construction so the channel exists before showNotification posts to it.
        createNotificationChannel();
    }

    public void setToken(String token) {
        Log.d(TAG, "[setToken] token: " + token);
        mToken = token;
        // Emits received_contact(token, "fcm").
        emitSignal("received_contact", token, mType);
    }

    public void onMessageReceived(Dictionary message) {
        Log.d(TAG, "[onMessageReceived] data.size: " + message.size());
        emitSignal("received_message", message, mType);
    }

    public void onGameTreeReady() {
        // Exposed to the game, so the launching intent is processed only once the game asks, after
        // it can receive signals.
        processLaunchIntent(getActivity().getIntent());
    }

    // Called when the app is paused, to remember the current intent
    @Override
    public void onMainPause() {
        mLastIntent = getActivity().getIntent();
    }

    // Called when we're resuming the app; if the intent changed, look for its extras.
    @Override
    public void onMainResume() {
        Intent newIntent = getActivity().getIntent();
        Log.d(TAG, "[onMainResume] newIntent " + newIntent.toUri(0));
        // Reference comparison: if the activity still holds the same Intent object as at pause, it
        // is not processed again.
        if (newIntent != null && newIntent != mLastIntent) {
            processLaunchIntent(newIntent);
        }
    }

    void processLaunchIntent(Intent intent) {
        if (intent == null) {
            Log.d(TAG, "[processLaunchIntent] No intent to process");
            return;
        }
        Log.d(TAG, "[processLaunchIntent] Intent: " + intent.toUri(0));
        if (intent.getExtras() == null) {
            Log.d(TAG, "[processLaunchIntent] intent.getExtras is null");
            return;
        }
        Log.d(TAG, "[processLaunchIntent] intent.extras: " + intent.getExtras());

        // Every extra is copied as-is, including any the system or launcher added, not only
        // message data.
        Dictionary extras = new Dictionary();
        Bundle bundle = intent.getExtras();
        for (String key : bundle.keySet()) {
            extras.put(key, bundle.get(key));
        }
        if (extras.size() > 0) {
            onMessageReceived(extras);
        }

        // An "action_uri" extra is also opened as a URI after the signal, while remaining in the
        // emitted dictionary.
        String action_uri = intent.getExtras().getString("action_uri");
        if (action_uri != null) {
            getGodot().getIo().openURI(action_uri);
        }
    }

    public boolean needToAskPermission() {
        // Below API 33 this returns false, since no runtime request is made there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "[shouldAskPermission]  permission already granted");
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void askPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "[askPermission]  permission already granted");
            } else {
                Log.d(TAG, "[askPermission]  Asking for permission ");
                // The result arrives later in onMainRequestPermissionsResult, which only logs it;
                // the game must call needToAskPermission again to learn the outcome.
                getActivity().requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, permissionRequestCode);
            }
        }
    }

    @Override
    public void onMainRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // Only the first result is checked because a single permission is requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "FirebaseCloudMessaging permission granted");
            } else {
                Log.d(TAG, "FirebaseCloudMessaging permission not granted");
            }
        }
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(mNotificationChannelId, mNotificationChannelName, importance);
            channel.setDescription(mNotificationChannelDescription);
            // Register the channel with the system
            NotificationManager notificationManager = getGodot().getActivity().getApplicationContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void showNotification(@NonNull RemoteMessage remoteMessage) {
        Log.d(TAG, "[showNotification]");

        // Data payload values become string intent extras, so a tap can bring them back as
        // received_message.
        Map<String, String> data = remoteMessage.getData();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification.getTitle();
        String text = notification.getBody();
        Context context = getGodot().getActivity().getApplicationContext();
        int smallIcon = context.getResources().getIdentifier("@drawable/notification_icon", "mipmap", context.getPackageName());
        int colorId = context.getResources().getIdentifier("@color/icon_color", "color", context.getPackageName());
        // getIdentifier returns 0 for a missing resource, in which case the color stays 0.
        int color = colorId != 0 ? ContextCompat.getColor(context, colorId) : 0;
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Class<?> godotAppClass;
        try {
            // The activity class is resolved by name at runtime; if it is absent, no notification
            // is posted.
            godotAppClass = Class.forName("com.syvora.game.GodotApp");
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "[showNotification] com.syvora.game.GodotApp not found");
            return;
        }

        Intent notifyIntent = new Intent(context, godotAppClass);
        notifyIntent.putExtras(bundle); // Pass the bundle with the data to the intent

        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With request code 0 and FLAG_UPDATE_CURRENT, a new notification overwrites the extras of
        // the earlier pending intent; FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, mNotificationChannelId).setSmallIcon(smallIcon).setColor(color).setSound(defaultSoundUri).setContentTitle(title).setContentText(text).setAutoCancel(true).setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Fixed id 0 means each notification replaces the previous one rather than stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @NonNull
    @Override
    public List<String> getPluginMethods() {
        // Only these names are callable from the game; setToken, onMessageReceived and
        // showNotification are reachable only from Java.
        return Arrays.asList("getContact", "getContactType", "onGameTreeReady", "needToAskPermission", "askPermission");
    }

    @Nullable
    @Override
    public String getPluginName() {
        // The game looks the plugin up by this name, "FirebaseCloudMessaging".
        return TAG;
    }

    @NonNull
    @Override
    public Set<SignalInfo> getPluginSignals() {
        Set<SignalInfo> result = new ArraySet<>();
        // Argument types match the emitSignal calls: payload first, then the type tag.
        result.add(new SignalInfo("received_contact", String.class, String.class));
        result.add(new SignalInfo("received_message", Dictionary.class, String.class));
        return result;
    }

    public static FirebaseCloudMessaging instance() {
        return mInstance;
    }

    public String getContact() {
        return mToken;
    }

    public String getContactType() {
        return mType;
    }
}
