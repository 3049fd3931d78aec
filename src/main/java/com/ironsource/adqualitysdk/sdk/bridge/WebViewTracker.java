/*
 * Connects Android WebViews to the tracking pipeline inherited from BaseTracker. attachWebView
 * stores a WebViewCommands object per WebView in a weak map, registers a callback on it and
 * listens for layout changes. The callback splits JavaScript messages into a method name and a
 * URL-encoded JSON payload and routes them to view, error and report paths; it also turns visited
 * pages into page-view events. On attach, on layout change and on page ready, updateWebView
 * injects the script built in init, so init must run before any WebView is attached. getDelegate
 * undoes every attachment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;

/**
 * T is the session type that subclasses build per event in createSession; it is passed on to
 * BaseTracker with each event.
 */
public abstract class WebViewTracker<T> extends BaseTracker implements View.OnLayoutChangeListener {
    /**
     * When null or empty, onPageVisited logs every URL rather than only those matching a prefix.
     */
    List<String> urlPrefixes;
    boolean loggingEnabled;
    /**
     * Keyed weakly by WebView, so an entry can disappear once its WebView is no longer referenced
     * elsewhere; membership here also blocks attaching the same WebView twice.
     */
    private Map<WebView, WebViewCommands> sessions = new WeakHashMap<>();
    /**
     * Holds one callback per attachment so getDelegate can remove each of them from each session.
     */
    private List<WebViewCallback> listeners = new ArrayList<>();
    /**
     * Set to the first attached WebView's commands and otherwise only cleared by getDelegate;
     * getWebView and getState read from it.
     */
    private WebViewCommands currentSession;
    private String interfaceName;
    private WebViewScriptInjector jsBridge;
    private boolean trackingEnabled;
    /**
     * Subtracted from every character in decryptString; its parameter of the same name shadows
     * this field, so the code reaches it through the class name.
     */
    private static int keyOffset = 58;

    @Override
    public final void trackClick(JSONObject data, Object webView, Object session) {
        // Casts fail with ClassCastException if callers pass anything other than a WebView and a
        // T; extras are removed before forwarding.
        stripAndSend(data, (WebView) webView, (T) session);
    }

    @Override
    public final void trackView(JSONObject data, Object webView, Object session) {
        addExtras(data, (WebView) webView, (T) session);
    }

    /**
     * Must be called before updateWebView, because notifyWebView uses the jsBridge created here.
     */
    final void init(String scriptTemplate, List<String> urlPrefixes, boolean trackingEnabled, boolean loggingEnabled, boolean jsBridgeName) {
        this.trackingEnabled = trackingEnabled;
        this.jsBridge = new WebViewScriptInjector(scriptTemplate, jsBridgeName);
        this.loggingEnabled = loggingEnabled;
        this.urlPrefixes = urlPrefixes;
    }

    /**
     * Removes the layout listener from each tracked WebView and tries every stored callback on
     * every session, then clears all state, so getWebView and getState return null afterwards.
     */
    public final void getDelegate() {
        for (WebView webView : sessions.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            WebViewCommands session = sessions.get(webView);
            for (WebViewCallback listener : listeners) {
                session.removeCallback(listener);
            }
        }
        listeners.clear();
        currentSession = null;
        sessions.clear();
    }

    public final WebView getWebView() {
        if (currentSession != null) {
            return currentSession.getWebView();
        }
        return null;
    }

    final TaskManager.Callback getState() {
        if (currentSession != null) {
            return currentSession.getCallback();
        }
        return null;
    }

    /**
     * Null and already-attached views are ignored. The first attached WebView becomes the current
     * session.
     */
    public final void attachWebView(WebView view) {
        if (view == null) {
            return;
        }
        if (sessions.containsKey(view)) {
            return;
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        WebViewCommands commands = WebViewCommands.create(view,
                decryptString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8,
                        (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 8, false,
                        "", (ViewConfiguration.getScrollBarSize() >> 8) + 142).intern());
        if (currentSession == null) {
            currentSession = commands;
        }
        // Must precede updateWebView, which looks the commands up in sessions.
        sessions.put(view, commands);
        WebViewCallback listener = createListener();
        listeners.add(listener);
        commands.addCallback(listener);
        updateWebView(view);
        view.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        try {
            if (!(view instanceof WebView)) {
                return;
            }
            if (!sessions.containsKey((WebView) view)) {
                return;
            }
            updateWebView((WebView) view);
        } catch (Throwable t) {
            ErrorReporter.report(
                    decryptString(11 - TextUtils.indexOf("", "", 0, 0), 16 - (ViewConfiguration.getWindowTouchSlop() >> 8), true,
                            "", (Process.myTid() >> 22) + 155).intern(),
                    decryptString((Process.myTid() >> 22) + 10, 22 - ExpandableListView.getPackedPositionChild(0L), false,
                            "", 155 - View.resolveSize(0, 0)).intern(),
                    t, false);
        }
    }

    /**
     * A null list is ignored; each element goes through attachWebView, so null elements and
     * duplicates are skipped.
     */
    public final void attachWebViews(List<WebView> webViews) {
        if (webViews == null) {
            return;
        }
        for (WebView view : webViews) {
            attachWebView(view);
        }
    }

    /**
     * Builds the callback attached to one WebView's commands; every handler reports through the
     * tracker's methods using createSession for that WebView.
     */
    private WebViewCallback createListener() {
        return new WebViewCallback() {
            private static final long KEY = 5432349160766696050L;
            private final int[] table = {};

            @Override
            public final void onJsMessage(WebView webView, String s, String jsString) {
                // Text before the first '?' is the method name and everything after it is the
                // payload, e.g. "m?%7B%7D" gives method "m" and payload "%7B%7D".
                String method = jsString.substring(0, jsString.indexOf('?'));
                String s0 = jsString.substring(jsString.indexOf('?') + 1);

                // The names are compared in order and only the first match runs; a name that
                // matches none is dropped.
                if (method.equals(decodeText("", TextUtils.indexOf("", "", 0)).intern())) {
                    updateWebView(webView);
                } else if (method.equals(decodeText("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern())) {
                    // decodeJson never returns null, so a malformed payload still produces an
                    // event with an empty object.
                    JSONObject jsonObject = decodeJson(s0);
                    addExtras(jsonObject, webView, createSession(webView));
                } else if (method.equals(decodeText("", ViewConfiguration.getPressedStateDuration() >> 16).intern())) {
                    JSONObject jsonObject = decodeJson(s0);
                    // Receives getState(), the current session's callback, even when the message
                    // came from a different WebView.
                    trackError(jsonObject, webView, getState(), createSession(webView));
                } else if (method.equals(decodeBlock(new int[]{}, 6 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    JSONObject jsonObject = decodeJson(s0);
                    // Unlike the branch above, extras sent from the page are dropped before the
                    // view is recorded.
                    jsonObject.remove(JsonKeys.EXTRAS);
                    addExtras(jsonObject, webView, createSession(webView));
                } else if (method.equals(decodeBlock(new int[]{}, 6 - View.MeasureSpec.getMode(0)).intern())) {
                    JSONObject jsonObject = decodeJson(s0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // optString yields "" for missing keys, so ErrorReporter.send always receives
                    // four non-null strings.
                    String name = jsonObject.optString(decodeBlock(new int[]{917048271, 1969231369},
                            4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern());
                    String message = jsonObject.optString(decodeBlock(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 5).intern());
                    String stack = jsonObject.optString(decodeBlock(new int[]{}, 54 - AndroidCharacter.getMirror('0')).intern());
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    String source = jsonObject.optString(decodeText("",
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1).intern());
                    ErrorReporter.send(name, message, stack, source);
                }
            }

            @Override
            public final void onPageVisited(WebView webView, String s, boolean error) {
                if (loggingEnabled) {
                    if (urlPrefixes != null && !urlPrefixes.isEmpty()) {
                        for (String urlPrefix : urlPrefixes) {
                            if (s.startsWith(urlPrefix)) {
                                handleUrl(webView, s, error);
                                return;
                            }
                        }
                        return;
                    }
                    handleUrl(webView, s, error);
                }
            }

            @Override
            public final void onPageReady(WebView webView) {
                // Re-runs injection because the page may have reloaded its document.
                updateWebView(webView);
            }

            // Builds a page-view record from the visited URL and the WebView's original URL.
            // IS_ERROR is added only for failed loads.
            private void handleUrl(WebView webView, String str, boolean error) {
                JSONObject data = new JSONObject();

                try {

                    data.put(JsonKeys.PATH, str);
                    data.put(JsonKeys.ACTION, decodeBlock(new int[]{}, 2 - Process.getGidForName("")).intern());
                    data.put(JsonKeys.ORIGINAL_URL, webView.getOriginalUrl());

                    if (error) {
                        data.put(JsonKeys.IS_ERROR, true);
                    }

                } catch (JSONException e) {
                    // A JSONException is only logged; the partly filled object is still sent
                    // below.
                    float maxVolume = AudioTrack.getMaxVolume();
                    Logger.debug(decodeText("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1).intern(),
                            decodeBlock(new int[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27).intern()
                                    + e.getLocalizedMessage());
                }
                trackPageView(data, webView, getState(), createSession(webView));
            }

            @Override
            public final void onPageStarted(WebView webView, String loadMessage) {
                try {

                    JSONObject message = new JSONObject();

                    message.put(JsonKeys.MESSAGE, loadMessage);
                    message.put(JsonKeys.KIND, JsonKeys.KIND_VALUE);

                    JSONObject data = new JSONObject();

                    data.put(JsonKeys.PAYLOAD, message);
                    trackClose(data, webView, this, createSession(webView));

                } catch (Exception e) {
                    // Any failure is reported and swallowed so the WebView callback never throws.
                    float length = PointF.length(0.0F, 0.0F);
                    String tag = decodeText("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ErrorReporter.report(tag,
                            decodeBlock(new int[]{}, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 29).intern(),
                            e, false);
                }
            }

            // Decodes an obfuscated string by XOR-ing each character with a key stream derived from KEY.
            private String decodeText(String text, int offset) {

                char[] chars = text != null ? text.toCharArray() : null;

                // The loop index and step are static fields of XorDecodeState, so the lock keeps
                // concurrent decodes from overwriting each other's position.
                synchronized (XorDecodeState.lock) {

                    char[] result = XorDecodeState.expand(KEY, chars, offset);

                    for (XorDecodeState.index = 4; XorDecodeState.index < result.length; XorDecodeState.index++) {
                        XorDecodeState.step = XorDecodeState.index - 4;
                        // Each output character is mixed with one of the first four expanded
                        // characters, chosen by index modulo 4, and with a step-scaled KEY.
                        result[XorDecodeState.index] = (char) (int) (result[XorDecodeState.index]
                                ^ result[XorDecodeState.index % 4] ^ XorDecodeState.step * KEY);
                    }

                    // The first four characters only serve as key material and are left out of the
                    // result.
                    return new String(result, 4, result.length - 4);
                }
            }

            // Decodes an obfuscated string stored as packed 32-bit blocks with a 16-round Feistel cipher.
            private String decodeBlock(int[] data, int textLength) {

                synchronized (BlockCipher.LOCK) {

                    char[] message = new char[4];

                    char[] res = new char[data.length << 1];
                    // Works on a copy, so expandKey's changes never alter table between calls.
                    int[] key = table.clone();

                    for (BlockCipher.index = 0; BlockCipher.index < data.length; BlockCipher.index += 2) {

                        message[0] = (char) (data[BlockCipher.index] >> 16);
                        message[1] = (char) (data[BlockCipher.index]);
                        message[2] = (char) (data[BlockCipher.index + 1] >> 16);
                        message[3] = (char) (data[BlockCipher.index + 1]);
                        BlockCipher.left = ((message[0]) << 16) + (message[1]);
                        BlockCipher.right = ((message[2]) << 16) + (message[3]);

                        BlockCipher.expandKey(key);

                        // Sixteen rounds with a swap after each; the extra swap below undoes the
                        // last one before key[16] and key[17] are applied.
                        for (int j = 0; j < 16; ++j) {
                            BlockCipher.left ^= key[j];
                            BlockCipher.right ^= BlockCipher.mix(BlockCipher.left);
                            final int t = BlockCipher.left;
                            BlockCipher.left = BlockCipher.right;
                            BlockCipher.right = t;
                        }

                        final int t = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = t;

                        BlockCipher.right ^= key[16];
                        BlockCipher.left ^= key[17];

                        message[0] = (char) (BlockCipher.left >>> 16);
                        message[1] = (char) (BlockCipher.left);
                        message[2] = (char) (BlockCipher.right >>> 16);
                        message[3] = (char) (BlockCipher.right);

                        BlockCipher.expandKey(key);

                        // Block i of the input (ints i and i+1) fills characters 2i through 2i+3,
                        // e.g. ints 2 and 3 fill characters 4 to 7.
                        res[BlockCipher.index << 1] = message[0];
                        res[(BlockCipher.index << 1) + 1] = message[1];
                        res[(BlockCipher.index << 1) + 2] = message[2];
                        res[(BlockCipher.index << 1) + 3] = message[3];
                    }

                    return new String(res, 0, textLength);
                }
            }
        };
    }

    /**
     * The WebView must already be attached, since its commands come from sessions. Nothing happens
     * unless tracking is enabled and the commands report ready. The bridge is started only if the
     * WebView's client is not already wrapped, while the script is injected on every qualifying
     * call.
     */
    void updateWebView(WebView webView) {
        WebViewCommands bridge = sessions.get(webView);

        if (trackingEnabled && bridge.isReady()) {

            if (!WebViewHooks.isClientWrapped(webView)) {
                bridge.start();
            }

            notifyWebView(webView);
        }
    }

    private void notifyWebView(WebView webView) {
        jsBridge.inject(webView);
    }

    /**
     * Percent-decodes the payload with a charset name built by decryptString and parses it as
     * JSON, e.g. "%7B%22a%22%3A1%7D" becomes {"a":1}. An empty result yields an empty object. Any
     * exception is logged, and an empty object is returned instead.
     */
    static JSONObject decodeJson(String string) {
        try {
            String decoded = URLDecoder.decode(string,
                    decryptString(Gravity.getAbsoluteGravity(0, 0) + 3, (Process.myTid() >> 22) + 5, true,
                            "", 126 - KeyEvent.getDeadChar(0, 0)).intern());
            return TextUtils.isEmpty(decoded) ? new JSONObject() :
                    new JSONObject(decoded);
        } catch (Exception e) {
            float minVolume = AudioTrack.getMinVolume();
            String tag = decryptString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11,
                    TextUtils.indexOf("", '0', 0, 0) + 17, true,
                    "", View.MeasureSpec.makeMeasureSpec(0, 0) + 155).intern();
            int rotation = ExpandableListView.getPackedPositionChild(0L) + 9;
            int length = KeyEvent.keyCodeFromString("") + 18;
            float minVolume1 = AudioTrack.getMinVolume();
            Logger.error(tag,
                    decryptString(rotation, length, true,
                            "", 155 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)).intern(),
                    e);
        }
        return new JSONObject();
    }

    public final void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    @Override
    public final String trackerKey(Object impression) {
        return interfaceName;
    }

    /**
     * A non-null window token counts as attached. A null WebView adds nothing, and a put failure
     * leaves data unchanged.
     */
    private static void putWindowAttached(JSONObject data, WebView webView) {
        if (webView != null) {
            try {
                String windowAttached = JsonKeys.WINDOW_ATTACHED;
                boolean whetherWindowIsAttached;
                if (webView.getWindowToken() != null) {
                    whetherWindowIsAttached = true;
                } else {
                    whetherWindowIsAttached = false;
                }
                data.put(windowAttached, whetherWindowIsAttached);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Adds the window-attached flag before BaseTracker records the view, so every view event
     * carries it.
     */
    public final void addExtras(JSONObject data, WebView webView, T session) {
        putWindowAttached(data, webView);
        super.trackView(data, webView, session);
    }

    private void stripAndSend(JSONObject data, WebView webView, T session) {
        data.remove(JsonKeys.EXTRAS);
        super.trackClick(data, webView, session);
    }

    /**
     * Called once per event, so each event gets a fresh session object for its WebView.
     */
    abstract T createSession(WebView webView);

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decryptString(int h, int length, boolean reverse, String url, int keyOffset) {

        char[] chars = url != null ? url.toCharArray() : null;

        synchronized (DecodeState.lock) {

            // length may not exceed url's length, because characters are read by index from url.
            char[] result = new char[length];

            for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                DecodeState.charValue = chars[DecodeState.index];
                result[DecodeState.index] = (char) (DecodeState.charValue + keyOffset);
                result[DecodeState.index] -= WebViewTracker.keyOffset;
            }

            // Rotates left by h, e.g. "abcde" with h 2 becomes "cdeab"; h must not exceed length.
            if (h > 0) {
                DecodeState.offset = h;
                char[] buffer = new char[length];
                System.arraycopy(result, 0, buffer, 0, length);
                System.arraycopy(buffer, 0, result,
                        length - DecodeState.offset, DecodeState.offset);
                System.arraycopy(buffer, DecodeState.offset, result, 0,
                        length - DecodeState.offset);
            }

            // Reverses after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] secondResult = new char[length];
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    secondResult[DecodeState.index] = result[length - DecodeState.index - 1];
                }

                result = secondResult;
            }

            return new String(result);
        }
    }
}
