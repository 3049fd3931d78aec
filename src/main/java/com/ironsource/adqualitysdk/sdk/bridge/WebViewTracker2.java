/*
 * Finds views of a configured class whenever a layout changes and attaches a recorder to the
 * WebViews inside them, so the recorder's show, click, load, error and close events reach the base
 * tracker. The constructor parses a JSON object into Settings2 and registers a lifecycle callback.
 * That callback gives every reported view one shared layout listener. Each layout change runs
 * scanView, which collects candidate views on a background task and then hands a copy of them to
 * inspectView, either on the main thread or on that same task. trackedViews and layoutListeners
 * are the shared state that detach and later scans rely on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTracker2 extends BaseTracker {
    /**
     * Each WebView maps to the recorder created for it. The weak keys let a WebView that is no
     * longer referenced drop out without explicit removal.
     */
    private final Map<WebView, WebViewTracker> webViewScanners = new WeakHashMap<>();
    /**
     * Views already handled map to this tracker. inspectView checks for a null entry to decide
     * whether a view still needs a recorder or a first report.
     */
    private final Map<View, WebViewTracker2> trackedViews = new WeakHashMap<>();
    /**
     * The callback is kept so detach can unregister the same instance that attachLifecycle
     * registered.
     */
    private ViewLifecycleCallback lifecycleCallback;
    /**
     * One listener instance is shared by every view, so removeOnLayoutChangeListener in
     * onViewRemoved and detach matches what was added.
     */
    private View.OnLayoutChangeListener layoutListener;
    /**
     * Every view that received layoutListener is recorded here, and detach walks this map to take
     * the listener off again.
     */
    private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
    /**
     * When this is null, shouldTrack accepts every view and skips the package check as well.
     */
    private ViewFilter viewFilter;
    /**
     * This is resolved lazily from settings.eventName on the first scanView. applySettings does
     * not reset it, so it keeps the class from the first successful lookup.
     */
    Class webViewClass;

    /**
     * These placeholder settings have empty lists. The constructor replaces them before any
     * listener can read them.
     */
    Settings2 settings = new Settings2();

    /**
     * Scratch list for the background scan. It is cleared at the start of each run and copied
     * before inspection, so the next run cannot change a list that is still being inspected.
     */
    final List<View> pendingViews = new ArrayList<>();

    WebViewTracker2(JSONObject settings, ViewFilter viewFilter) {
        // Settings must be in place before attachLifecycle, because the listeners it installs read
        // settings and viewFilter.
        applySettings(settings, viewFilter);
        attachLifecycle();
    }

    final void applySettings(JSONObject o, ViewFilter viewFilter) {
        // The whole settings object is swapped at once. JSON keys that are absent take the opt*
        // defaults applied in the Settings2 constructor.
        settings = new Settings2(o);
        this.viewFilter = viewFilter;
    }

    private void attachLifecycle() {
        layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                             int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Any throwable from scanView is passed to ErrorReporter instead of escaping into
                // the view's layout pass. Both message strings are produced by decodeLayoutString.
                try {
                    scanView(view);
                } catch (Throwable fault) {
                    ErrorReporter.report(
                            decodeLayoutString((byte) (69 - android.os.Process.getGidForName("")),
                                    Drawable.resolveOpacity(0, 0) - 1266084109,
                                    -83 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 54),
                                    1072551891 - KeyEvent.normalizeMetaState(0)).intern(),
                            decodeLayoutString((byte) (TextUtils.indexOf("", "", 0, 0) + 121),
                                    TextUtils.getTrimmedLength("") - 1266084096,
                                    -74 - TextUtils.getCapsMode("", 0, 0),
                                    (short) (61 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    View.resolveSize(0, 0) + 1072551874).intern(),
                            fault, false);
                }
            }
        };

        lifecycleCallback = new ViewLifecycleCallback() {
            @Override
            public final void onViewAdded(View view) {
                // The listener goes on first, and the view is then remembered so detach can remove
                // it later.
                view.addOnLayoutChangeListener(layoutListener);
                layoutListeners.put(view, layoutListener);
            }

            @Override
            public final void onViewRemoved(View view) {
                // The removal mirrors onViewAdded, so a removed view stops triggering scans and is
                // no longer held for detach.
                view.removeOnLayoutChangeListener(layoutListener);
                layoutListeners.remove(view);
            }
        };
        LifecycleMonitor.getInstance().addListener(lifecycleCallback);
    }

    final void detach() {
        // setListener(null) is called first, then the callback is unregistered so no further views
        // receive the listener. The keys are copied before clear(), because clearing first would
        // leave nothing to iterate.
        setListener(null);
        LifecycleMonitor.getInstance().removeListener(lifecycleCallback);
        Set<View> views = new HashSet<>(layoutListeners.keySet());
        layoutListeners.clear();
        for (View view : views) {
            view.removeOnLayoutChangeListener(layoutListener);
        }
    }

    public final void scanView(final View view) {
        // Every failure here, including Class.forName not finding settings.eventName, is written
        // to DebugLog and not rethrown. A bad class name therefore only disables scanning.
        try {
            if (webViewClass == null) {
                webViewClass = Class.forName(settings.eventName);
            }
            Activity activity = ActivityTracker2.getInstance().getCurrentActivity();
            // Without a current activity nothing is scanned, and no background task is queued.
            if (activity == null) {
                return;
            }
            // The activity lookup is skipped entirely when no exclusions are configured. A view
            // whose activity cannot be found (null) is never treated as excluded.
            if (!settings.excludedActivities.isEmpty()) {
                Activity viewActivity = ViewScanner.getActivity(view);
                if (viewActivity != null && settings.excludedActivities.contains(viewActivity.getClass().getName())) {
                    return;
                }
            }
            // Collecting views runs off the caller's thread. The activity and view are captured by
            // this task.
            MainThread.runInBackground(new BaseTask() {
                @Override
                public final void execute() {
                    pendingViews.clear();
                    // Because view is passed as the parent, collectViews searches its descendants
                    // rather than the whole activity.
                    collectViews(activity, view, webViewClass, settings.includeSubclasses, settings.visibilityFlags,
                            settings.ignoredClassNames, pendingViews);
                    // The changed view itself is tested separately and appended after its matching
                    // descendants.
                    if (ViewScanner.matchesFilter(view, webViewClass, null, settings.visibilityFlags, settings.ignoredClassNames)) {
                        pendingViews.add(view);
                    }
                    List<View> views = new ArrayList<>(pendingViews);
                    // runOnMainThread defaults to true when the key is missing, so by default
                    // inspection, and recorder attachment with it, happens on the main thread.
                    if (settings.runOnMainThread) {
                        MainThread.runOnMain(new BaseTask() {
                            @Override
                            public final void execute() {
                                scanViews(views);
                            }
                        });
                        return;
                    }
                    scanViews(views);
                }
            });
        } catch (Throwable e) {
            DebugLog.log(decodeString(null, Color.green(0) + 127, null, "").intern(),
                    "" + decodeString(null, 126 - android.os.Process.getGidForName(""), null, "").intern()
                            + settings.eventName
                            + decodeString(null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null, "").intern()
                            + e.getLocalizedMessage());
        }
    }

    final void scanViews(List<View> views) {
        // Views are inspected in list order against the current settings object.
        for (int i = 0; i < views.size(); i++) {
            inspectView(views.get(i), settings);
        }
    }

    static <E extends View> void collectViews(Activity activity, View parent, Class<E> clazz,
                                              boolean includeSubclasses, List<Integer> visibilityFlags,
                                              List<String> ignoredClassNames, List<E> results) {
        if (parent != null) {
            ViewScanner.collectDescendants(parent, clazz, false, includeSubclasses, visibilityFlags,
                    ignoredClassNames, results);
            return;
        }
        ViewScanner.collectFromActivity(activity, clazz, includeSubclasses, visibilityFlags,
                ignoredClassNames, results);
    }

    private void inspectView(View view, Settings2 settings) {
        // Two modes exist. With skipSubviews, the view itself is reported through trackView with
        // an empty JSON object and a null activity. Otherwise each WebView in its subtree whose
        // class name starts with packagePrefix gets its own WebViewRecorder.
        if (!shouldTrack(view)) {
            return;
        }
        if (settings.skipSubviews) {
            // Only the first sighting is reported unless rescanOnReturn is set. With that flag,
            // the view is reported again on every scan, e.g. on each layout change.
            if (trackedViews.get(view) == null) {
                trackedViews.put(view, this);
                trackView(new JSONObject(), view, null);
            } else if (settings.rescanOnReturn) {
                trackView(new JSONObject(), view, null);
            }
        } else {
            // Collect the WebViews inside the view, including the view itself.
            List<WebView> webViews = new ArrayList<>();
            // The view itself is added when it is a WebView, so a WebView passed in directly is
            // handled too.
            ViewScanner.collectDescendants(view, WebView.class, false, settings.includeSubclasses,
                    settings.visibilityFlags, settings.ignoredClassNames, webViews);
            if (view instanceof WebView) {
                webViews.add((WebView) view);
            }
            for (WebView webView : webViews) {
                // A WebView already recorded in trackedViews is skipped, so it never receives a
                // second recorder from this tracker.
                if (trackedViews.get(webView) == null) {
                    // optString returns an empty string for a missing key, and every class name
                    // starts with "". An absent prefix therefore accepts every WebView.
                    if (webView.getClass().getName().startsWith(settings.packagePrefix)) {
                        WebViewRecorder scanner = new WebViewRecorder();
                        webViewScanners.put(webView, scanner);
                        // An empty classFilter yields null. Otherwise the text is split on a
                        // decoded separator into a list.
                        scanner.init(settings.selector,
                                TextUtils.isEmpty(settings.classFilter) ? null : Arrays.asList(settings.classFilter.split(decodeString(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null, "").intern())),
                                settings.scanChildren, settings.enabled, settings.trackDelayed);
                        scanner.setDelegate(createCallback());
                        scanner.attachWebView(webView);

                        // The interface name is the hash code in hex, e.g. a hash code of 255
                        // gives "ff".
                        scanner.setInterfaceName(Integer.toHexString(webView.hashCode()));
                        // The WebView is marked only after a recorder is attached. One that fails
                        // the prefix test is examined again on the next scan.
                        trackedViews.put(webView, this);
                    }
                }
            }
        }
    }

    private ViewEventListener<WebView, Activity> createCallback() {
        // Each recorder event goes to the matching BaseTracker method, with the view cast to
        // WebView and the activity to Activity. An object of any other type would throw
        // ClassCastException here.
        return new TaskManager.Callback() {
            @Override
            public final void onShow(JSONObject arg, Object view, Object activity) {
                trackLoad(arg, (WebView) view, (Activity) activity);
            }

            @Override
            public final void onClick(JSONObject arg, Object view, Object activity) {
                trackClick(arg, (WebView) view, (Activity) activity);
            }

            @Override
            public final void onLoad(JSONObject event, Object view, Object activity) {
                trackView(event, (WebView) view, (Activity) activity);
            }

            @Override
            public final void onLoadWithExtra(JSONObject arg, Object view, Object arg2, Object activity) {
                trackView(arg, (WebView) view, arg2, (Activity) activity);
            }

            @Override
            public final void onError(JSONObject arg, Object view, Object activity) {
                trackError(arg, (WebView) view, (Activity) activity);
            }

            @Override
            public final void onErrorWithExtra(JSONObject arg, Object view, Object arg2, Object activity) {
                trackError(arg, (WebView) view, arg2, (Activity) activity);
            }

            @Override
            public final void onClose(JSONObject arg, Object view, Object activity) {
                trackClose(arg, (WebView) view, (Activity) activity);
            }

            @Override
            public final void onCloseWithExtra(JSONObject arg, Object view, Object arg2, Object activity) {
                trackClose(arg, (WebView) view, arg2, (Activity) activity);
            }
        };
    }

    private boolean shouldTrack(View view) {
        // With a filter present, a view must pass both the package list and viewFilter.accepts;
        // the package test runs first and short-circuits.
        if (viewFilter == null) {
            return true;
        }
        return matchesPackage(view, settings.packageNames) && viewFilter.accepts(view);
    }

    private static boolean matchesPackage(View view, List<String> packageNames) {
        // A null or empty list allows every view. Otherwise the view's package must start with one
        // of the truncated entries, and entries that truncate to null or empty are ignored.
        if (packageNames == null || packageNames.isEmpty()) {
            return true;
        }
        String viewPackage = view.getClass().getPackage().getName();
        for (String packageName : packageNames) {
            String cleanedPackage = truncatePackage(packageName);
            if (!TextUtils.isEmpty(cleanedPackage) && viewPackage.startsWith(cleanedPackage)) {
                return true;
            }
        }
        return false;
    }

    // Keeps at most the first three segments of the package name.
    private static String truncatePackage(String packageName) {
        // Null or empty input returns null, which matchesPackage then skips. A name with three or
        // fewer segments is returned unchanged. A name with five segments keeps only its first
        // three.
        if (!TextUtils.isEmpty(packageName)) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            List<String> segments = Arrays.asList(packageName.split(decodeString(null,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126, null, "").intern()));
            if (segments.size() <= 3) {
                return packageName;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            return TextUtils.join(decodeString(null, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, null,
                    "").intern(), segments.subList(0, 3));
        }
        return null;
    }

    /**
     * The argument is ignored. currentTag always returns null, so every call yields a null key.
     */
    @Override
    protected final String trackerKey(final Object arg) {
        return currentTag();
    }

    /**
     * Parsed configuration. Every list starts empty and is replaced only by a non-null parsed
     * array, so code reading these lists never sees null.
     */
    public final class Settings2 {
        /**
         * This static state is read only by decodeSettingKey and decodeBits. The two boolean flags
         * choose which input decodeSettingKey reads.
         */
        private static boolean settingDecodeUseBytes = true;
        private static int settingDecodeOffset = 164;
        private static boolean settingDecodeUseChars = true;
        private static char[] settingDecodeTable = {};
        private static char[] bitTable = {};

        private String eventName;
        private String packagePrefix;
        private String selector;
        private boolean enabled;
        private String classFilter;
        private boolean skipSubviews;
        private boolean rescanOnReturn;
        boolean includeSubclasses;
        private boolean scanChildren;
        private boolean trackDelayed;
        boolean runOnMainThread;
        List<Integer> visibilityFlags = new ArrayList<>();
        private List<String> excludedActivities = new ArrayList<>();
        List<String> ignoredClassNames = new ArrayList<>();
        private List<String> packageNames = new ArrayList<>();

        public Settings2() {}

        public Settings2(JSONObject settings2) {
            // Each key is read with optString, optBoolean or optJSONArray, so a missing key gives
            // "", false or null rather than an exception. scanChildren and runOnMainThread instead
            // default to true.
            setEventName(settings2.optString(decodeSettingKey(null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, null,
                    "").intern()));
            setPackagePrefix(settings2.optString(decodeBits(true, new int[]{}, "").intern()));
            setSelector(settings2.optString(decodeBits(true, new int[]{}, null).intern()));
            setEnabled(settings2.optBoolean(decodeBits(false, new int[]{}, "").intern()));
            settings2.optBoolean(decodeSettingKey(null, 127 - TextUtils.getCapsMode("", 0, 0), null, "").intern());
            setClassFilter(settings2.optString(decodeSettingKey(null, KeyEvent.getDeadChar(0, 0) + 127, null, "").intern()));
            long uptimeMillis = SystemClock.uptimeMillis();
            setSkipSubviews(settings2.optBoolean(decodeSettingKey(null, 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), null,
                    "").intern()));
            setRescanOnReturn(settings2.optBoolean(decodeBits(true, new int[]{}, "").intern()));
            setIncludeSubclasses(settings2.optBoolean(decodeSettingKey(null, 127 - TextUtils.indexOf("", "", 0), null, "").intern()));
            setScanChildren(settings2.optBoolean(decodeBits(true, new int[]{}, "").intern(), true));
            setTrackDelayed(settings2.optBoolean(decodeSettingKey(null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null,
                    "").intern()));
            setRunOnMainThread(settings2.optBoolean(decodeBits(true, new int[]{}, null).intern(), true));
            // The list setters ignore a null conversion result, so a missing array keeps the empty
            // default list.
            setVisibilityFlags(JsonUtils.toList(settings2.optJSONArray(decodeBits(true, new int[]{}, "").intern())));
            setExcludedActivities(JsonUtils.toList(settings2.optJSONArray(decodeSettingKey(null, KeyEvent.normalizeMetaState(0) + 127, null,
                    "").intern())));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            setIgnoredClassNames(JsonUtils.toList(settings2.optJSONArray(decodeSettingKey(null,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null, "").intern())));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            setPackageNames(JsonUtils.toList(settings2.optJSONArray(decodeSettingKey(null,
                    126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), null,
                    "").intern())));
        }

        // Setters
        private Settings2 setEventName(String eventName) {
            // Each setter returns this. The ones below store their value unconditionally.
            this.eventName = eventName;
            return this;
        }

        private Settings2 setPackagePrefix(String packagePrefix) {
            this.packagePrefix = packagePrefix;
            return this;
        }

        private Settings2 setSelector(String selector) {
            this.selector = selector;
            return this;
        }

        private Settings2 setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        private Settings2 setClassFilter(String classFilter) {
            this.classFilter = classFilter;
            return this;
        }

        private Settings2 setSkipSubviews(boolean skipSubviews) {
            this.skipSubviews = skipSubviews;
            return this;
        }

        private Settings2 setRescanOnReturn(boolean rescanOnReturn) {
            this.rescanOnReturn = rescanOnReturn;
            return this;
        }

        private Settings2 setIncludeSubclasses(boolean includeSubclasses) {
            this.includeSubclasses = includeSubclasses;
            return this;
        }

        private Settings2 setScanChildren(boolean scanChildren) {
            this.scanChildren = scanChildren;
            return this;
        }

        private Settings2 setTrackDelayed(boolean trackDelayed) {
            this.trackDelayed = trackDelayed;
            return this;
        }

        private Settings2 setRunOnMainThread(boolean runOnMainThread) {
            this.runOnMainThread = runOnMainThread;
            return this;
        }

        private Settings2 setVisibilityFlags(List<Integer> visibilityFlags) {
            // A null argument leaves the current list in place. The same null check appears in the
            // next three setters.
            if (visibilityFlags != null) {
                this.visibilityFlags = visibilityFlags;
            }
            return this;
        }

        private Settings2 setExcludedActivities(List<String> excludedActivities) {
            if (excludedActivities != null) {
                this.excludedActivities = excludedActivities;
            }
            return this;
        }

        private Settings2 setIgnoredClassNames(List<String> ignoredClassNames) {
            if (ignoredClassNames != null) {
                this.ignoredClassNames = ignoredClassNames;
            }
            return this;
        }

        private Settings2 setPackageNames(List<String> packageNames) {
            if (packageNames != null) {
                this.packageNames = packageNames;
            }
            return this;
        }

        // Decodes an obfuscated setting key from the lookup table.
        private static String decodeSettingKey(String encoded, int shift, int[] codes, String source) {
            // The flags choose the input: bytes of source, chars of encoded, or the codes array.
            // The input is walked from its last element to its first. Each element, with shift
            // added for bytes or subtracted otherwise, indexes the table, and offset is subtracted
            // from the table entry to give one char. For a three-element input, output[0] comes
            // from input[2] and output[2] from input[0].
            try {
                byte[] decoded = source != null ? source.getBytes("") : null;
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                String result;
                // The CharDecodeState counters are static and shared with decodeString. Holding
                // the lock keeps two decodes from interleaving their index and length.
                synchronized (CharDecodeState.lock) {
                    char[] localDecodeTable = settingDecodeTable;
                    int localDecodeOffset = settingDecodeOffset;
                    if (settingDecodeUseBytes) {
                        char[] output = new char[CharDecodeState.length = decoded.length];
                        CharDecodeState.index = 0;
                        while (CharDecodeState.index < CharDecodeState.length) {
                            output[CharDecodeState.index] = (char) (localDecodeTable[decoded[CharDecodeState.length - 1 - CharDecodeState.index] + shift] - localDecodeOffset);
                            CharDecodeState.index++;
                        }
                        return new String(output);
                    }
                    if (settingDecodeUseChars) {
                        char[] output = new char[CharDecodeState.length = chars.length];
                        CharDecodeState.index = 0;
                        while (CharDecodeState.index < CharDecodeState.length) {
                            output[CharDecodeState.index] = (char) (localDecodeTable[chars[CharDecodeState.length - 1 - CharDecodeState.index] - shift] - localDecodeOffset);
                            CharDecodeState.index++;
                        }
                        return new String(output);
                    }
                    char[] output = new char[CharDecodeState.length = codes.length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        output[CharDecodeState.index] = (char) (localDecodeTable[codes[CharDecodeState.length - 1 - CharDecodeState.index] - shift] - localDecodeOffset);
                        CharDecodeState.index++;
                    }
                    result = new String(output);
                }
                return result;
            } catch (Throwable thrown) {
                // Checked exceptions, such as an unsupported charset name, leave the method
                // unchanged and undeclared through rethrowUnchecked.
                throw rethrowUnchecked(thrown);
            }
        }

        // Decodes an obfuscated setting key from the bit table.
        private static String decodeBits(boolean flag, int[] params, String source) {
            // params holds offset, length, shift and rotate in that order, and a slice of bitTable
            // is copied from offset. With source bytes, each char is doubled, one is added where
            // the byte is 1, and the previous output char is subtracted. The result is then
            // rotated left, reversed if flag is set, and finally lowered by shift.
            try {
                byte[] decoded = source != null ? source.getBytes("") : null;
                String result;
                synchronized (BitDecodeState.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotate = params[3];
                    char[] table = bitTable;

                    char[] firstPass = new char[length];
                    System.arraycopy(table, offset, firstPass, 0, length);

                    if (decoded != null) {
                        char[] secondPass = new char[length];
                        BitDecodeState.index = 0;
                        char carry = '\0';
                        while (BitDecodeState.index < length) {
                            if (decoded[BitDecodeState.index] == 1) {
                                secondPass[BitDecodeState.index] = (char) (((firstPass[BitDecodeState.index] << 1) + 1) - carry);
                            } else {
                                secondPass[BitDecodeState.index] = (char) ((firstPass[BitDecodeState.index] << 1) - carry);
                            }
                            carry = secondPass[BitDecodeState.index];
                            BitDecodeState.index++;
                        }
                        firstPass = secondPass;
                    }
                    if (rotate > 0) {
                        // Rotating left by rotate: for length 5 and rotate 2, [a,b,c,d,e] becomes
                        // [c,d,e,a,b].
                        char[] rotated = new char[length];
                        System.arraycopy(firstPass, 0, rotated, 0, length);
                        System.arraycopy(rotated, 0, firstPass, length - rotate, rotate);
                        System.arraycopy(rotated, rotate, firstPass, 0, length - rotate);
                    }
                    if (flag) {
                        char[] reversed = new char[length];
                        BitDecodeState.index = 0;
                        while (BitDecodeState.index < length) {
                            reversed[BitDecodeState.index] = firstPass[length - BitDecodeState.index - 1];
                            BitDecodeState.index++;
                        }
                        firstPass = reversed;
                    }
                    if (shift > 0) {
                        BitDecodeState.index = 0;
                        while (BitDecodeState.index < length) {
                            // params[2] is the same value as shift, so every char is lowered by
                            // that amount.
                            firstPass[BitDecodeState.index] = (char) (firstPass[BitDecodeState.index] - params[2]);
                            BitDecodeState.index++;
                        }
                    }
                    result = new String(firstPass);
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }
    }

    private static String currentTag() {
        // This always returns null, so trackerKey has no other value to return.
        return null;
    }

    /**
     * This static state is read only by decodeString and plays the same roles as the Settings2
     * fields for decodeSettingKey.
     */
    private static int decodeOffset = 151;
    private static boolean decodeUseChars = true;
    private static char[] decodeTable = new char[0];
    private static boolean decodeUseBytes = true;

    // Decodes an obfuscated string from the lookup table.
    private static String decodeString(String encoded, int shift, int[] codes, String source) {
        // The same three-input, end-to-start walk as decodeSettingKey, but using the class-level
        // table and offset. It takes the same CharDecodeState lock, so the two never run at once.
        try {
            byte[] decoded = source != null ? source.getBytes("") : null;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            String result;
            synchronized (CharDecodeState.lock) {
                char[] localDecodeTable = decodeTable;
                int localDecodeOffset = decodeOffset;
                if (decodeUseBytes) {
                    char[] output = new char[CharDecodeState.length = decoded.length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        output[CharDecodeState.index] = (char) (localDecodeTable[decoded[CharDecodeState.length - 1 - CharDecodeState.index] + shift] - localDecodeOffset);
                        CharDecodeState.index++;
                    }
                    return new String(output);
                }
                if (decodeUseChars) {
                    char[] output = new char[CharDecodeState.length = chars.length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        output[CharDecodeState.index] = (char) (localDecodeTable[chars[CharDecodeState.length - 1 - CharDecodeState.index] - shift] - localDecodeOffset);
                        CharDecodeState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[CharDecodeState.length = codes.length];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < CharDecodeState.length) {
                    output[CharDecodeState.index] = (char) (localDecodeTable[codes[CharDecodeState.length - 1 - CharDecodeState.index] - shift] - localDecodeOffset);
                    CharDecodeState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * These tables and bases are read only by decodeLayoutString. The shorts table is used only
     * when the bytes table is null.
     */
    private static short[] layoutDecodeShorts;
    private static int layoutDecodeCharBase = -1072551805;
    private static int layoutDecodeLengthBase = 97;
    private static int layoutDecodeIndexBase = 1266084109;
    private static byte[] layoutDecodeBytes = {};

    // Decodes an obfuscated string used by the layout listener's error report.
    private static String decodeLayoutString(byte key, int offset, int lengthOffset, short shift, int firstChar) {
        // The first char is firstChar + charBase. Each later char is the previous char plus the
        // XOR of key with a table value raised by shift, so the output is a running sum. Previous
        // 'a' (97) with a term of 1 gives 'b'.
        String result;
        synchronized (ByteDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int lengthBase = layoutDecodeLengthBase;
            int length = lengthOffset + lengthBase;
            int lengthFromTable = 0;
            // The length is lengthOffset + 97, with the base being 97. A sum of −1, from
            // lengthOffset −98, means the length is stored in the table at offset + indexBase.
            if (length == -1) {
                lengthFromTable = 1;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = layoutDecodeBytes;
                if (bytes != null) {
                    length = (byte) (bytes[layoutDecodeIndexBase + offset] + lengthBase);
                } else {
                    length = (short) (layoutDecodeShorts[layoutDecodeIndexBase + offset] + lengthBase);
                }
            }
            if (length > 0) {
                // Reading starts here and moves down one entry per char, so a length of n reads
                // n−1 entries. With a table length of 4, entries base+3, base+2 and base+1 are
                // read, and the length entry at base is never read. Without it, base+2 down to
                // base are read.
                ByteDecodeState.position = offset + length - 2 + layoutDecodeIndexBase + lengthFromTable;
                ByteDecodeState.key = key;
                ByteDecodeState.current = (char) (firstChar + layoutDecodeCharBase);
                builder.append(ByteDecodeState.current);
                ByteDecodeState.previous = ByteDecodeState.current;
                ByteDecodeState.counter = 1;
                // The first char is already in the builder, so the counter starts at 1. A length
                // of zero or less leaves the result empty.
                while (ByteDecodeState.counter < length) {
                    byte[] bytes = layoutDecodeBytes;
                    if (bytes != null) {
                        byte value = bytes[ByteDecodeState.position--];
                        ByteDecodeState.current = (char) (ByteDecodeState.previous + ((byte) (value + shift) ^ ByteDecodeState.key));
                    } else {
                        short value = layoutDecodeShorts[ByteDecodeState.position--];
                        ByteDecodeState.current = (char) (ByteDecodeState.previous + ((short) (value + shift) ^ ByteDecodeState.key));
                    }
                    builder.append(ByteDecodeState.current);
                    ByteDecodeState.previous = ByteDecodeState.current;
                    ByteDecodeState.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, leaves without a throws
        // clause. The RuntimeException return type lets callers write throw rethrowUnchecked(t),
        // which tells the compiler that path ends.
        throw (T) thrown;
    }
}
