package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Touch overlay manager.
 *
 * Responsibilities:
 * - install full-screen overlays for target activities
 * - listen to touch on excluded activities
 * - persist last valid touch coordinates
 */
public final class TouchOverlayManager {

    private static final int OVERLAY_ID = 160766228;

    private static char cipherKey = '\u0006';
    private static char[] cipherTable = {};

    private static long layoutCipherKey = 2848367953777971172L;
    private static long touchCipherKey = 5338638945234056285L;

    private static TouchOverlayManager instance;

    private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();

    private DeviceData lastTouch = new DeviceData(-1, -1, -1, -1);

    private ViewLifecycleCallback attachListener;

    private TouchOverlayManager() { }

    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) instance = new TouchOverlayManager();
        return instance;
    }

    public synchronized void attach() {

        if (attachListener != null) return;

        attachListener = new ViewLifecycleCallback() {

            @Override
            public void onViewAdded(View view) {

                if (SdkCore.getInstance().isEnabled()) {
                    detach();
                    return;
                }

                if (!(view instanceof ViewGroup)) return;

                ViewGroup group = (ViewGroup) view;

                if (group.getContext() instanceof Activity) {
                    group = findTopGroup(
                            group,
                            (ViewGroup) ((Activity) group.getContext())
                                    .findViewById(android.R.id.content)
                    );
                }

                installOverlay(group, createLayoutListener(group));
            }

            @Override
            public void onViewRemoved(View view) { }
        };

        LifecycleMonitor.getInstance().addListener(attachListener);
    }

    public synchronized void detach() {

        if (attachListener == null) return;

        for (ViewGroup overlay : overlays.keySet()) {
            ViewParent parent = overlay.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(overlay);
            }
        }

        overlays.clear();

        LifecycleMonitor.getInstance().removeListener(attachListener);
        attachListener = null;
    }

    public synchronized DeviceData getLastTouch() {
        return lastTouch;
    }

    private synchronized void setLastTouch(DeviceData data) {
        lastTouch = data;
    }

    // Walks up from stopAt towards root; stops at the first parent that is not a ViewGroup
    private static ViewGroup findTopGroup(ViewGroup root, ViewGroup stopAt) {

        if (stopAt == null) return root;

        ViewGroup top = stopAt;
        ViewGroup current = stopAt;

        while (current != null) {

            ViewParent parent = current.getParent();

            if (parent == root) {
                return top == current ? current : (ViewGroup) top;
            }

            if (parent instanceof ViewGroup) {
                top = current;
                current = (ViewGroup) parent;
            } else {
                break;
            }
        }

        return current;
    }

    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup group) {
        return new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int l, int t, int r, int b,
                                       int oldL, int oldT, int oldR, int oldB) {

                if (SdkCore.getInstance().isEnabled()) return;

                try {
                    installOverlay(group, this);
                } catch (Throwable e) {
                    ErrorReporter.report(decodeLayoutMessage("",
                            Color.blue(0)).intern(),
                            decodeLayoutMessage("",
                            Drawable.resolveOpacity(0, 0)).intern(), e, false);
                }
            }
        };
    }

    private void installOverlay(ViewGroup group, View.OnLayoutChangeListener listener) {

        if (group == null) return;
        if (containsNoTextChildren(group)) return;

        Activity activity = ViewScanner.getActivity(group);

        if (ActivityPolicy.getInstance().isTargetActivity(activity)) {
            if (group.findViewById(OVERLAY_ID) == null) {
                addOverlay(group, listener);
            }
            return;
        }

        if (ActivityPolicy.getInstance().isExcludedActivity(activity)) {
            attachTouchListeners(group, listener);
        }
    }

    private void addOverlay(final ViewGroup group, final View.OnLayoutChangeListener listener) {

        final RelativeLayout overlay = new RelativeLayout(group.getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                handleTouch(event);
                return super.onInterceptTouchEvent(event);
            }
        };

        overlay.setAlpha(0f);

        synchronized (this) {
            overlays.put(overlay, new Object());
        }

        overlay.setId(OVERLAY_ID);

        new Handler(Looper.getMainLooper()).post(new BaseTask() {
            @Override
            public void run() {
                group.addView(overlay, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
    }

    private void attachTouchListeners(final ViewGroup group, final View.OnLayoutChangeListener listener) {

        final TouchListenerWrapper.TouchCallback callback =
                new TouchListenerWrapper.TouchCallback() {
                    @Override
                    public boolean onTouchDispatch(TouchListenerWrapper s,
                                                   View v,
                                                   MotionEvent e) {
                        handleTouch(e);
                        return true;
                    }
                };

        new Handler(Looper.getMainLooper()).post(new BaseTask() {
            @Override
            public void run() {

                setTouchListener(group, callback);

                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        attachTouchListeners((ViewGroup) child, listener);
                    } else {
                        setTouchListener(child, callback);
                    }
                }

                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
    }

    private static void setTouchListener(View v, TouchListenerWrapper.TouchCallback cb) {
        ViewTouchBinder.bind(v, cb);
    }

    private void handleTouch(final MotionEvent event) {

        try {
            final MotionEvent safeEvent = MotionEvent.obtain(event);

            MainThread.post(new BaseTask() {
                @Override
                public void run() {

                    try {
                        int x = Math.round(safeEvent.getRawX());
                        int y = Math.round(safeEvent.getRawY());

                        if (!ActivityHelper.isWithinBounds(x, y)) {
                            DebugLog.logInfo(decodeTouchMessage("",
                                    51382 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                                    decodeTouchMessage("",
                                    49943 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern() + x
                                    + decodeTouchMessage("", ExpandableListView.getPackedPositionChild(0L) + 49140).intern()
                                    + y + decodeTouchMessage("", TextUtils.getOffsetBefore("", 0) + 19441).intern());
                            return;
                        }

                        DeviceData data =
                                new DeviceData(x, y,
                                        UrlSigner.getTimestamp(),
                                        UrlSigner.getUptime());

                        setLastTouch(data);

                    } catch (Throwable e) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ErrorReporter.report(decodeTouchMessage("",
                                51382 - TextUtils.lastIndexOf("", '0')).intern(),
                                decodeTouchMessage("",
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17078).intern(),
                                e, false);
                    }
                }
            });

        } catch (Throwable e) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(decode(26 - View.MeasureSpec.getMode(0),
                    (byte) (113 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    "").intern(),
                    decode(32 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (36 - Color.red(0)),
                    "").intern(), e, false);
        }
    }

    private static boolean containsNoTextChildren(ViewGroup group) {

        try {
            if (group.getChildCount() == 0) return false;

            for (int i = 0; i < group.getChildCount(); i++) {
                if (!(group.getChildAt(i) instanceof TextView)) return false;
            }

            return true;

        } catch (Throwable e) {
            DebugLog.logError(decode(Color.rgb(0, 0, 0) + 16777242,
                    (byte) (113 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                    "").intern(),
                    decode(android.os.Process.getGidForName("") + 52,
                    (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 61),
                    "").intern(), e);
            return false;
        }
    }

    // Decodes character pairs through the substitution table keyed by cipherKey
    private static String decode(int length, byte shift, String encrypted) {
        char[] str = (encrypted == null) ? null : encrypted.toCharArray();

        synchronized (PairCipherState.lock) {

            char[] table = cipherTable;
            char prime = cipherKey;
            char[] ret = new char[length];

            if (length % 2 != 0) {
                length--;
                ret[length] = (char) (str[length] - shift);
            }

            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = str[PairCipherState.index];
                    PairCipherState.second = str[PairCipherState.index + 1];

                    if (PairCipherState.first == PairCipherState.second) {
                        ret[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        ret[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / prime;
                        PairCipherState.firstColumn = PairCipherState.first % prime;
                        PairCipherState.secondRow = PairCipherState.second / prime;
                        PairCipherState.secondColumn = PairCipherState.second % prime;

                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + prime - 1) % prime;
                            PairCipherState.secondRow = (PairCipherState.secondRow + prime - 1) % prime;
                            int firstIndex = (PairCipherState.firstRow * prime) + PairCipherState.firstColumn;
                            int secondIndex = (PairCipherState.secondRow * prime) + PairCipherState.secondColumn;
                            ret[PairCipherState.index] = table[firstIndex];
                            ret[PairCipherState.index + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + prime - 1) % prime;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + prime - 1) % prime;
                            int firstIndex = (PairCipherState.firstRow * prime) + PairCipherState.firstColumn;
                            int secondIndex = (PairCipherState.secondRow * prime) + PairCipherState.secondColumn;
                            ret[PairCipherState.index] = table[firstIndex];
                            ret[PairCipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (PairCipherState.firstRow * prime) + PairCipherState.secondColumn;
                            int secondIndex = (PairCipherState.secondRow * prime) + PairCipherState.firstColumn;
                            ret[PairCipherState.index] = table[firstIndex];
                            ret[PairCipherState.index + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }

            return new String(ret);
        }
    }

    // XOR decoding over a 4-char key prefix, keyed by layoutCipherKey
    private static String decodeLayoutMessage(String enc, int seed) {

        char[] c = (enc == null) ? null : enc.toCharArray();

        synchronized (PrefixCipherState.lock) {
            char[] out = PrefixCipherState.withKeyPrefix(layoutCipherKey, c, seed);

            PrefixCipherState.index = 4;
            while (PrefixCipherState.index < out.length) {
                PrefixCipherState.offset = PrefixCipherState.index - 4;
                out[PrefixCipherState.index] = (char) (out[PrefixCipherState.index]
                        ^ out[PrefixCipherState.index % 4]
                        ^ PrefixCipherState.offset * layoutCipherKey);
                PrefixCipherState.index++;
            }

            return new String(out, 4, out.length - 4);
        }
    }

    // Position-dependent XOR decoding, keyed by touchCipherKey
    private static String decodeTouchMessage(String enc, int multiplier) {

        char[] c = (enc == null) ? null : enc.toCharArray();

        synchronized (XorCipherState.lock) {
            XorCipherState.multiplier = multiplier;
            char[] out = new char[c.length];

            XorCipherState.index = 0;
            while (XorCipherState.index < c.length) {
                out[XorCipherState.index] = (char) (c[XorCipherState.index]
                        ^ XorCipherState.index * XorCipherState.multiplier
                        ^ touchCipherKey);
                XorCipherState.index++;
            }

            return new String(out);
        }
    }
}
