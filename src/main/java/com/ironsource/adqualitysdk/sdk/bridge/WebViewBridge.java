package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class WebViewBridge extends BaseBridge {
    static int slotCounter;
    static int slotIndex = 1;
    private static char tableWidth = '\u0006';
    private static char[] charTable = {};
    private static int[] cipherKey = {};

    static List mergeArgs(List list, Object[] values) {
        int i = slotCounter + 3;
        slotIndex = i % 128;
        if (i % 2 == 0) {
            appendArgs(list, values);
            throw null;
        }
        List<Object> merged = appendArgs(list, values);
        int i1 = slotIndex + 65;
        slotCounter = i1 % 128;
        int i2 = i1 % 2;
        return merged;
    }

    public final Job newInvocation(final Scope scope, List<Object> args, final Context2 context2) {
        ActionTarget onTask = getArg(args, 0, ActionTarget.class);
        final List list = new ArrayList<>();
        if (args.size() > 1) {
            int i = slotIndex + 41;
            slotCounter = i % 128;
            list.addAll((Collection) (i % 2 != 0 ? getArg(args, 0, List.class) : getArg(args, 1, List.class)));
        }
        if (onTask == null) {
            return null;
        } else {
            final ActionTarget target = onTask;
            Job job = new Job() {
                @Override
                public final void execute() {
                    list.add(0, this);
                    target.invoke(context2, scope, list);
                    list.remove(0);
                }
            };
            int i2 = slotIndex + 79;
            slotCounter = i2 % 128;
            int i3 = i2 % 2;
            return job;
        }
    }

    public static Object addTask(List<Object> args) {
        int i = slotCounter + 71;
        slotIndex = i % 128;
        int i2 = i % 2;
        Job job = getArg(args, 0, Job.class);
        FrameDispatcher instance = FrameDispatcher.getInstance();
        instance.add(job);
        int i3 = slotIndex + 83;
        slotCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public static Object removeTask(List<Object> args) {
        int i = slotCounter + 11;
        slotIndex = i % 128;
        int i2 = i % 2;
        Job job = getArg(args, 0, Job.class);
        FrameDispatcher instance = FrameDispatcher.getInstance();
        instance.remove(job);
        int i3 = slotCounter + 43;
        slotIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final Object makeClickListener(final Scope scope, List<Object> args, final Context2 context2) {
        ClickListenerWrapper.ClickHandler handler;
        try {
            final ActionTarget ref = getArg(args, 0, ActionTarget.class);
            final List list = getList(args, 1);
            handler = new ClickListenerWrapper.ClickHandler() {
                @Override
                public final void handleClick(ClickListenerWrapper wrapper, View view) {
                    ref.invoke(context2, scope, mergeArgs(list, new Object[]{this, wrapper, view}));
                }
            };
        } catch (Exception e) {
            BridgeLogger.logException(scope.getName(),
                    decodeText((android.os.Process.myTid() >> 22) + 34, (byte) (46 - TextUtils.indexOf("", '0', 0)),
                    "")
                    .intern(), e);
            return null;
        }
        int i = slotCounter + 61;
        slotIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 62 / 0;
        }
        return handler;
    }

    public final Object setOnClick(List<Object> args) {
        int i = slotIndex + 35;
        slotCounter = i % 128;
        int i2 = i % 2;
        View arg = getArg(args, 0, View.class);
        final ClickListenerWrapper.ClickHandler clickHandler = getArg(args, 1, ClickListenerWrapper.ClickHandler.class);
        if (hasFlag(args, 2)) {
            ListenerHooks.setOnClick(arg, clickHandler);
        } else {
            ListenerHooks.setOnClick(arg, new ClickListenerWrapper.ClickHandler() {
                @Override
                public final void handleClick(final ClickListenerWrapper wrapper, final View view) {
                    MainThreadPoster.post(new BaseTask() {
                        @Override
                        public final void run() {
                            clickHandler.handleClick(wrapper, view);
                        }
                    });
                }
            });
        }
        int i3 = slotIndex + 93;
        slotCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 25 / 0;
        }
        return null;
    }

    public static View.OnClickListener getClickListener(List<Object> list) {
        int i = slotCounter + 43;
        slotIndex = i % 128;
        View.OnClickListener clickListener = ListenerHooks.getClickListener(getArg(list, i % 2 == 0 ? 1 : 0, View.class));
        int i2 = slotIndex + 29;
        slotCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((WebViewBridge) null).superHashCode();
            throw null;
        }
        return clickListener;
    }

    public final Object makeTouchListener(final Scope scope, List<Object> list, final Context2 context2) {
        TouchListenerWrapper.TouchCallback callback;
        try {
            final ActionTarget actionTarget = getArg(list, 0, ActionTarget.class);
            final List extraArgs = getList(list, 1);
            callback = new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean onTouchDispatch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
                    return actionTarget.invoke(context2, scope, mergeArgs(extraArgs, new Object[]{this, wrapper, view, event})).isHandled();
                }
            };
        } catch (Exception e) {
            String name = scope.getName();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float maxVolume = AudioTrack.getMaxVolume();
            BridgeLogger.logException(name,
                    decodeText((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33,
                    (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46),
                    "")
                    .intern(), e);
            return null;
        }
        int i = slotCounter + 55;
        slotIndex = i % 128;
        int i2 = i % 2;
        return callback;
    }

    public final Object setOnTouch(List<Object> list) {
        View arg = getArg(list, 0, View.class);
        final TouchListenerWrapper.TouchCallback touchCallback = getArg(list, 1, TouchListenerWrapper.TouchCallback.class);
        if (!hasFlag(list, 2)) {
            ListenerHooks.setOnTouch(arg, new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean onTouchDispatch(final TouchListenerWrapper wrapper, final View view, final MotionEvent event) {
                    MainThreadPoster.post(new BaseTask() {
                        @Override
                        public final void run() {
                            touchCallback.onTouchDispatch(wrapper, view, event);
                        }
                    });
                    return false;
                }
            });
        } else {
            int i = slotIndex + 125;
            slotCounter = i % 128;
            int i2 = i % 2;
            ListenerHooks.setOnTouch(arg, touchCallback);
        }
        int i3 = slotIndex + 123;
        slotCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((WebViewBridge) null).superHashCode();
            throw null;
        }
        return null;
    }

    public static View.OnTouchListener getTouchListener(List<Object> args) {
        int i = slotIndex + 29;
        slotCounter = i % 128;
        int i2 = i % 2;
        View.OnTouchListener touchListener = ListenerHooks.getTouchListener(getArg(args, 0, View.class));
        int i3 = slotIndex + 49;
        slotCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return touchListener;
    }

    public final Object makeCompletionListener(final Scope scope, List<Object> list, final Context2 context2) {
        MediaPreparedListenerWrapper.PreparedCallback o;
        try {
            final ActionTarget ref = getArg(list, 0, ActionTarget.class);
            final List list2 = getList(list, 1);
            o = new MediaPreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void onPreparedDispatch(MediaPreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    ref.invoke(context2, scope, mergeArgs(list2, new Object[]{this, wrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            BridgeLogger.logException(scope.getName(),
                    decodeWords(new int[]{},
                    44 - TextUtils.indexOf("", "", 0)).intern(), e);
            return null;
        }
        int i = slotIndex + 23;
        slotCounter = i % 128;
        if (i % 2 != 0) {
            ((WebViewBridge) null).superHashCode();
            throw null;
        }
        return o;
    }

    public final Object makeErrorListener(final Scope scope, List<Object> list, final Context2 context2) {
        MediaInfoListenerWrapper.InfoCallback o;
        try {
            final ActionTarget ref = getArg(list, 0, ActionTarget.class);
            final List list2 = getList(list, 1);
            o = new MediaInfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean onInfoDispatch(MediaInfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra) {
                    return ref.invoke(context2, scope,
                            mergeArgs(list2,
                            new Object[]{this, wrapper, mediaPlayer, Integer.valueOf(what), Integer.valueOf(extra)})).isHandled();
                }
            };
        } catch (Exception e) {
            BridgeLogger.logException(scope.getName(),
                    decodeWords(new int[]{},
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40).intern(), e);
            return null;
        }
        int i = slotCounter + 27;
        slotIndex = i % 128;
        if (i % 2 == 0) {
            ((WebViewBridge) null).superHashCode();
            throw null;
        }
        return o;
    }

    public final Object makePreparedListener(final Scope scope, List<Object> list, final Context2 context2) {
        CompletionListenerWrapper.CompletionHandler o;
        try {
            final ActionTarget ref = getArg(list, 0, ActionTarget.class);
            final List list2 = getList(list, 1);
            o = new CompletionListenerWrapper.CompletionHandler() {
                @Override
                public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    ref.invoke(context2, scope, mergeArgs(list2, new Object[]{this, wrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            BridgeLogger.logException(scope.getName(),
                    decodeWords(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 46).intern(), e);
            return null;
        }
        int i = slotCounter + 99;
        slotIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return o;
    }

    public final Object makeBufferingListener(final Scope scope, List<Object> list, final Context2 context2) {
        SeekListenerWrapper.SeekHandler o;
        try {
            final ActionTarget ref = getArg(list, 0, ActionTarget.class);
            final List list2 = getList(list, 1);
            o = new SeekListenerWrapper.SeekHandler() {
                @Override
                public final void handleSeek(SeekListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    ref.invoke(context2, scope, mergeArgs(list2, new Object[]{this, wrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            BridgeLogger.logException(scope.getName(),
                    decodeText(TextUtils.getOffsetBefore("", 0) + 48, (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 110),
                    "")
                    .intern(), e);
            return null;
        }
        int i = slotCounter + 113;
        slotIndex = i % 128;
        if (i % 2 == 0) {
            ((WebViewBridge) null).superHashCode();
            throw null;
        }
        return o;
    }

    public final Object makeDeferred(Scope scope, List<Object> list, Context2 context2) {
        DeferredTask deferredTask;
        try {
            ActionTarget target = getArg(list, 0, ActionTarget.class);
            List<Object> extraArgs = getList(list, 1);
            boolean flag = hasFlag(list, 2);
            deferredTask = new DeferredTask(this, extraArgs, flag, target, context2, scope);
        } catch (Exception e) {
            BridgeLogger.logException(scope.getName(),
                    decodeText(ExpandableListView.getPackedPositionChild(0L) + 38,
                    (byte) (TextUtils.indexOf("", '0', 0) + 125),
                    "")
                    .intern(), e);
            return null;
        }
        int i = slotIndex + 89;
        slotCounter = i % 128;
        int i2 = i % 2;
        return deferredTask;
    }

    public final Object makeTimedTask(Scope scope, List<Object> list, Context2 context2) {
        TimedTask timedTask;
        try {
            ActionTarget first = getArg(list, 0, ActionTarget.class);
            ActionTarget second = getArg(list, 1, ActionTarget.class);
            List<Object> extraArgs = getList(list, 2);
            boolean flag = hasFlag(list, 3);
            timedTask = new TimedTask(this, first, second, extraArgs, flag, context2, scope);
        } catch (Exception e) {
            BridgeLogger.logException(scope.getName(),
                    decodeWords(new int[]{},
                    TextUtils.lastIndexOf("", '0') + 43).intern(), e);
            return null;
        }
        int i = slotIndex + 89;
        slotCounter = i % 128;
        int i2 = i % 2;
        return timedTask;
    }

    public final Object setOnBuffering(List<Object> list) {
        MediaPlayer arg = getArg(list, 0, MediaPlayer.class);
        final SeekListenerWrapper.SeekHandler seekHandler = getArg(list, 1, SeekListenerWrapper.SeekHandler.class);
        if (hasFlag(list, 2)) {
            ListenerHooks.setOnSeek(arg, seekHandler);
        } else {
            ListenerHooks.setOnSeek(arg, new SeekListenerWrapper.SeekHandler() {
                @Override
                public final void handleSeek(final SeekListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
                    MainThreadPoster.post(new BaseTask() {
                        @Override
                        public final void run() {
                            seekHandler.handleSeek(wrapper, mediaPlayer);
                        }
                    });
                }
            });
            int i2 = slotCounter + 101;
            slotIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        int i4 = slotIndex + 17;
        slotCounter = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    public final Object setOnCompletion(List<Object> list) {
        int i = slotIndex + 81;
        slotCounter = i % 128;
        MediaPlayer arg;
        final MediaPreparedListenerWrapper.PreparedCallback preparedCallback;
        if (i % 2 != 0) {
            arg = getArg(list, 0, MediaPlayer.class);
            preparedCallback = getArg(list, 1, MediaPreparedListenerWrapper.PreparedCallback.class);
            if (hasFlag(list, 3)) {
                ListenerHooks.setOnPrepared(arg, preparedCallback);
                int i5 = slotIndex + 11;
                slotCounter = i5 % 128;
                int i6 = i5 % 2;
                return null;
            }
        } else {
            arg = getArg(list, 0, MediaPlayer.class);
            preparedCallback = getArg(list, 1, MediaPreparedListenerWrapper.PreparedCallback.class);
            if (hasFlag(list, 2)) {
                ListenerHooks.setOnPrepared(arg, preparedCallback);
                int i5 = slotIndex + 11;
                slotCounter = i5 % 128;
                int i6 = i5 % 2;
                return null;
            }
        }
        ListenerHooks.setOnPrepared(arg, new MediaPreparedListenerWrapper.PreparedCallback() {
            @Override
            public final void onPreparedDispatch(final MediaPreparedListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
                MainThreadPoster.post(new BaseTask() {
                    @Override
                    public final void run() {
                        preparedCallback.onPreparedDispatch(wrapper, mediaPlayer);
                    }
                });
            }
        });
        int i5 = slotIndex + 11;
        slotCounter = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    public final Object setOnError(List<Object> list) {
        MediaPlayer arg = getArg(list, 0, MediaPlayer.class);
        final MediaInfoListenerWrapper.InfoCallback infoCallback = getArg(list, 1, MediaInfoListenerWrapper.InfoCallback.class);
        if (hasFlag(list, 2)) {
            int i = slotIndex + 47;
            slotCounter = i % 128;
            int i2 = i % 2;
            ListenerHooks.setOnInfo(arg, infoCallback);
        } else {
            ListenerHooks.setOnInfo(arg, new MediaInfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean onInfoDispatch(final MediaInfoListenerWrapper wrapper, final MediaPlayer mediaPlayer, final int what, final int extra) {
                    MainThreadPoster.post(new BaseTask() {
                        @Override
                        public final void run() {
                            infoCallback.onInfoDispatch(wrapper, mediaPlayer, what, extra);
                        }
                    });
                    return false;
                }
            });
            int i = slotCounter + 105;
            slotIndex = i % 128;
            int i2 = i % 2;
        }
        return null;
    }

    public final Object setOnPrepared(List<Object> list) {
        int i = slotIndex + 11;
        slotCounter = i % 128;
        int i2 = i % 2;
        MediaPlayer arg = getArg(list, 0, MediaPlayer.class);
        final CompletionListenerWrapper.CompletionHandler completionHandler = getArg(list, 1, CompletionListenerWrapper.CompletionHandler.class);
        if (hasFlag(list, 2)) {
            int i3 = slotIndex + 95;
            slotCounter = i3 % 128;
            int i4 = i3 % 2;
            ListenerHooks.setOnCompletion(arg, completionHandler);
        } else {
            ListenerHooks.setOnCompletion(arg, new CompletionListenerWrapper.CompletionHandler() {
                @Override
                public final void handleCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
                    MainThreadPoster.post(new BaseTask() {
                        @Override
                        public final void run() {
                            completionHandler.handleCompletion(wrapper, mediaPlayer);
                        }
                    });
                }
            });
        }
        return null;
    }

    public static Object getValue(List<Object> list) {
        int i = slotCounter + 101;
        slotIndex = i % 128;
        int i2 = i % 2;
        ValueHolder valueHolder = getArg(list, 0, ValueHolder.class);
        if (valueHolder == null) {
            int i3 = slotCounter + 43;
            slotIndex = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        int i5 = slotCounter + 11;
        slotIndex = i5 % 128;
        int i6 = i5 % 2;
        Object value = valueHolder.getValue();
        int i7 = slotIndex + 117;
        slotCounter = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 51 / 0;
        }
        return value;
    }

    public final Object makeReceiver(final Scope scope, List<Object> list, final Context2 context2) {
        BroadcastReceiver receiver;
        try {
            final ActionTarget ref = getArg(list, 0, ActionTarget.class);
            final List list2 = getList(list, 1);
            final boolean flag = hasFlag(list, 2);
            receiver = new BroadcastReceiver() {
                @Override
                public final void onReceive(final Context context, final Intent intent) {
                    if (flag) {
                        ref.invoke(context2, scope, mergeArgs(list2, new Object[]{this, context, intent}));
                        return;
                    }
                    final BroadcastReceiver self = this;
                    MainThreadPoster.post(new BaseTask() {
                        @Override
                        public final void run() {
                            ref.invoke(context2, scope, mergeArgs(list2, new Object[]{self, context, intent}));
                        }
                    });
                }
            };
        } catch (Exception e) {
            BridgeLogger.logException(scope.getName(),
                    decodeWords(new int[]{}, 32 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), e);
            return null;
        }
        int i = slotIndex + 63;
        slotCounter = i % 128;
        int i2 = i % 2;
        return receiver;
    }

    public final Object createProxy(Scope scope, List<Object> list) {
        int i = slotIndex + 77;
        slotCounter = i % 128;
        int i2 = i % 2;
        boolean z = false;
        Class cls;
        Object obj;
        if (i2 != 0) {
            cls = getArg(list, 0, Class.class);
            obj = getArg(list, 0, Object.class);
            if (list.size() > 4) {
                z = getArg(list, 2, Boolean.class).booleanValue();
            }
        } else {
            cls = getArg(list, 0, Class.class);
            obj = getArg(list, 1, Object.class);
            if (list.size() > 2) {
                z = getArg(list, 2, Boolean.class).booleanValue();
            }
        }
        String str;
        if (list.size() > 3) {
            int i3 = slotIndex + 61;
            slotCounter = i3 % 128;
            str = i3 % 2 != 0 ? getArg(list, 2, String.class) : getArg(list, 3, String.class);
        } else {
            str = cls.getSimpleName();
        }
        return ProxyFactory.wrap(cls, obj, new ProxyHandler(this, str, z, scope));
    }

    public static boolean isNull(List<Object> list) {
        int i = slotIndex + 49;
        slotCounter = i % 128;
        int i2 = i % 2;
        boolean isNull = ProxyFactory.isNull(getArg(list, 0, Object.class));
        int i3 = slotIndex + 31;
        slotCounter = i3 % 128;
        int i4 = i3 % 2;
        return isNull;
    }

    public static WebViewCommands newWebViewCommand(List<Object> list) {
        int i = slotCounter + 31;
        slotIndex = i % 128;
        WebView arg;
        String str;
        if (i % 2 == 0) {
            arg = getArg(list, 0, WebView.class);
            str = decodeWords(new int[]{},
                    90 >>> ExpandableListView.getPackedPositionChild(0L));
        } else {
            arg = getArg(list, 0, WebView.class);
            str = decodeWords(new int[]{},
                    ExpandableListView.getPackedPositionChild(0L) + 10);
        }
        return WebViewCommands.create(arg, str.intern());
    }

    public static Object callWebViewLoad(List<Object> list) {
        int i = slotIndex + 43;
        slotCounter = i % 128;
        int i2 = i % 2;
        getArg(list, 0, WebViewCommands.class).load();
        int i3 = slotCounter + 99;
        slotIndex = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public static Object callWebViewStop(List<Object> list) {
        int i = slotIndex + 97;
        slotCounter = i % 128;
        getArg(list, i % 2 != 0 ? 1 : 0, WebViewCommands.class).stop();
        int i3 = slotCounter + 67;
        slotIndex = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public static WebViewClient getWebViewClient(List<Object> list) {
        int i = slotCounter + 105;
        slotIndex = i % 128;
        int i2 = i % 2;
        WebViewClient webViewClient = WebViewHooks.getWebViewClient(getArg(list, 0, WebView.class));
        int i3 = slotIndex + 107;
        slotCounter = i3 % 128;
        int i4 = i3 % 2;
        return webViewClient;
    }

    public static WebChromeClient getWebChromeClient(List<Object> list) {
        int i = slotIndex + 65;
        slotCounter = i % 128;
        return WebViewHooks.getWebChromeClient(getArg(list, i % 2 != 0 ? 1 : 0, WebView.class));
    }

    // Returns a new list holding the given values followed by the entries of list
    private static List<Object> appendArgs(List<Object> list, Object... objArr) {
        List arrayList = new ArrayList<>(Arrays.asList(objArr));
        if (list != null) {
            int i = slotCounter + 75;
            slotIndex = i % 128;
            int i2 = i % 2;
            arrayList.addAll(list);
        }
        int i3 = slotIndex + 95;
        slotCounter = i3 % 128;
        int i4 = i3 % 2;
        return arrayList;
    }

    private static boolean hasFlag(List<Object> list, int i) {
        int i2 = slotIndex + 91;
        slotCounter = i2 % 128;
        int i3 = i2 % 2;
        if (list.size() > i && getArg(list, i, Boolean.class).booleanValue()) {
            return true;
        }
        int i4 = slotIndex + 31;
        slotCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 33 / 0;
        }
        return false;
    }

    // Decodes character pairs through the shared character table
    private static String decodeText(int i, byte b, String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String decoded;
        synchronized (SharedState2.monitorLock) {
            char[] table = charTable;
            char width = tableWidth;
            char[] cArr = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                SharedState2.mixOffset = 0;
                while (SharedState2.mixOffset < i) {
                    SharedState2.mixCount = charArray[SharedState2.mixOffset];
                    SharedState2.secondChar = charArray[SharedState2.mixOffset + 1];
                    if (SharedState2.mixCount == SharedState2.secondChar) {
                        cArr[SharedState2.mixOffset] = (char) (SharedState2.mixCount - b);
                        cArr[SharedState2.mixOffset + 1] = (char) (SharedState2.secondChar - b);
                    } else {
                        SharedState2.firstRow = SharedState2.mixCount / width;
                        SharedState2.firstColumn = SharedState2.mixCount % width;
                        SharedState2.secondRow = SharedState2.secondChar / width;
                        SharedState2.secondColumn = SharedState2.secondChar % width;
                        if (SharedState2.firstColumn == SharedState2.secondColumn) {
                            SharedState2.firstRow = (SharedState2.firstRow + width - 1) % width;
                            SharedState2.secondRow = (SharedState2.secondRow + width - 1) % width;
                            int first = SharedState2.firstRow * width + SharedState2.firstColumn;
                            int second = SharedState2.secondRow * width + SharedState2.secondColumn;
                            cArr[SharedState2.mixOffset] = table[first];
                            cArr[SharedState2.mixOffset + 1] = table[second];
                        } else if (SharedState2.firstRow == SharedState2.secondRow) {
                            SharedState2.firstColumn = (SharedState2.firstColumn + width - 1) % width;
                            SharedState2.secondColumn = (SharedState2.secondColumn + width - 1) % width;
                            int first = SharedState2.firstRow * width + SharedState2.firstColumn;
                            int second = SharedState2.secondRow * width + SharedState2.secondColumn;
                            cArr[SharedState2.mixOffset] = table[first];
                            cArr[SharedState2.mixOffset + 1] = table[second];
                        } else {
                            int first = SharedState2.firstRow * width + SharedState2.secondColumn;
                            int second = SharedState2.secondRow * width + SharedState2.firstColumn;
                            cArr[SharedState2.mixOffset] = table[first];
                            cArr[SharedState2.mixOffset + 1] = table[second];
                        }
                    }
                    SharedState2.mixOffset += 2;
                }
            }
            decoded = new String(cArr);
        }
        return decoded;
    }

    // Decodes blocks of two words with a 16-round Feistel cipher
    private static String decodeWords(int[] iArr, int i) {
        String str;
        synchronized (BlockCipher.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            int[] iArr2 = (int[]) cipherKey.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < iArr.length) {
                cArr[0] = (char) (iArr[BlockCipher.index] >> 16);
                cArr[1] = (char) iArr[BlockCipher.index];
                cArr[2] = (char) (iArr[BlockCipher.index + 1] >> 16);
                cArr[3] = (char) iArr[BlockCipher.index + 1];
                BlockCipher.left = (cArr[0] << 16) + cArr[1];
                BlockCipher.right = (cArr[2] << 16) + cArr[3];
                BlockCipher.prepareKeys(iArr2);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= iArr2[round]) ^ BlockCipher.right;
                    int held = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = held;
                }
                int swapped = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swapped;
                BlockCipher.right = swapped ^ iArr2[16];
                BlockCipher.left ^= iArr2[17];
                int i3 = BlockCipher.left;
                int i4 = BlockCipher.right;
                cArr[0] = (char) (BlockCipher.left >>> 16);
                cArr[1] = (char) BlockCipher.left;
                cArr[2] = (char) (BlockCipher.right >>> 16);
                cArr[3] = (char) BlockCipher.right;
                BlockCipher.prepareKeys(iArr2);
                cArr2[BlockCipher.index << 1] = cArr[0];
                cArr2[(BlockCipher.index << 1) + 1] = cArr[1];
                cArr2[(BlockCipher.index << 1) + 2] = cArr[2];
                cArr2[(BlockCipher.index << 1) + 3] = cArr[3];
                BlockCipher.index += 2;
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
