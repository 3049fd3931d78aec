package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess","unused"})
public abstract class BaseTracker<K, T> implements BridgeCallback<K, T> {

    private BridgeCallback<K, T> delegate;
    private BridgeCallback<K, T> noOpDelegate;

    /**
     * Initializes a new instance of the BaseTracker class.
     */
    public BaseTracker() {
        super();

        // If given delegate is null, use this no op delegate instead.
        noOpDelegate = new NoOpBridgeCallback();
    }

    /**
     * Sets tracking callback delegate instance.
     * @param delegate Delegate instance.
     */
    public final void setDelegate(BridgeCallback<K, T> delegate) {

        // If given delegate is null, use no op delegate instead.
        this.delegate = delegate;
    }

    /**
     * Gets callback delegate that handle tracking data. If delegate
     * is not set, then noop delegate is returned.
     */
    private BridgeCallback<K, T> getDelegate() {

        return delegate != null ? delegate : noOpDelegate;
    }

    /**
     * Sends view event to delegate. It also adds default tracking values
     * to payload prior to sending.
     *
     * @param payload JSON object to track.
     * @param view View instance.
     */
    @Override
    public void trackView(JSONObject payload, K view, T target) {

        payload = addDefaults(payload, target);

        sendPayload(decodeKeyA(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                -16777203 - Color.rgb(0, 0, 0),
                (char)(9351 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(),
                payload);

        getDelegate().trackView(payload, view, target);
    }

    /**
     * Sends click event to delegate. It also adds default tracking
     * values to payload prior to sending.
     *
     * @param payload JSON object to track.
     * @param view View instance.
     */
    @Override
    public void trackClick(JSONObject payload, K view, T target) {

        payload = addDefaults(payload, target);

        sendPayload(decodeKeyB(((ViewConfiguration.getWindowTouchSlop() >> 8) - 1179422759),
                "",
                "",
                (char)(6395 + (MotionEvent.axisFromString("") + 0)),
                "").intern(),
                payload);

        getDelegate().trackClick(payload, view, target);
    }

    /**
     * Sends error event to delegate. It also adds default tracking values
     * to payload prior to sending.
     *
     * @param payload JSON object to track.
     * @param view View instance.
     */
    @Override
    public final void trackError(JSONObject payload, K view, Object event, T target) {

        payload = addDefaults(payload, target);

        int offset = 12 - TextUtils.indexOf("", '0', 0);
        long threadTime = SystemClock.currentThreadTimeMillis();

        sendPayload((decodeKeyA(offset,
                (10 + (threadTime < -1 ? -1 : threadTime == -1 ? 0 : 1)),
                (char)(60682 + ImageFormat.getBitsPerPixel(0))).intern()),
                payload);

        getDelegate().trackError(payload, view, event, target);
    }

    /**
     * Sends view event to delegate. It also adds default tracking values
     * to payload prior to sending.
     *
     * @param payload JSON object to track.
     * @param view View instance.
     */
    @Override
    public final void trackView(JSONObject payload, K view, Object event, T target) {

        payload = addDefaults(payload, target);

        int offset = 489283240 - TextUtils.lastIndexOf("", '0');
        float fraction = TypedValue.complexToFraction(0, 0f, 0f);

        sendPayload(decodeKeyB(offset,
                "",
                "",
                (char)((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 46600),
                "").intern(),
                payload);

        getDelegate().trackView(payload, view, event, target);
    }

    /**
     * Sends error event to delegate. It also adds default tracking values
     * to payload prior to sending.
     *
     * @param payload JSON object to track.
     * @param view View instance.
     */
    @Override
    public final void trackError(JSONObject payload, K view, T target) {

        payload = addDefaults(payload, target);

        sendPayload((decodeKeyB((-820538942 - (android.os.Process.myTid() >> 22)),
                "",
                "",
                (char)(TextUtils.indexOf("", "", 0)),
                "").intern()),
                payload);

        getDelegate().trackError(payload, view, target);
    }

    /**
     * Sends close event to delegate. It also adds default tracking values
     * to payload prior to sending.
     *
     * @param payload JSON object to track.
     * @param view View instance.
     */
    @Override
    public final void trackClose(JSONObject payload, K view, T target) {

        payload = addDefaults(payload, target);

        sendPayload((decodeKeyA((23 - MotionEvent.axisFromString("")),
                (14 - ExpandableListView.getPackedPositionGroup(0L)),
                (char)(ViewConfiguration.getScrollBarSize() >> 8)).intern()),
                payload);

        getDelegate().trackClose(payload, view, target);
    }

    /**
     * Sends close event to delegate. It also adds default tracking values
     * to payload prior to sending.
     *
     * @param payload JSON object to track.
     * @param view View instance.
     */
    @Override
    public final void trackClose(JSONObject payload, K view, Object event, T target) {

        payload = addDefaults(payload, target);

        int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
        float fraction = TypedValue.complexToFraction(0, 0f, 0f);

        sendPayload((decodeKeyB(offset,
                "",
                "",
                (char)(fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1),
                "").intern()),
                payload);

        getDelegate().trackClose(payload, view, event, target);
    }

    /**
     * Sends load event to delegate. It also adds default tracking values
     * to payload prior to sending.
     *
     * @param payload JSON object to track.
     * @param view View instance.
     */
    @Override
    public final void trackLoad(JSONObject payload, K view, T target) {

        payload = addDefaults(payload, target);

        sendPayload((decodeKeyB((1877727658 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                "",
                "",
                (char)(36164 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                "").intern()),
                payload);

        getDelegate().trackLoad(payload, view, target);
    }

    /**
     * Sends given payload to logger.
     * @param payload Payload instance.
     */
    private void sendPayload(String event, JSONObject payload) {

        Logger.debug(decodeKeyA((38 + KeyEvent.keyCodeFromString("")),
                (14 - KeyEvent.normalizeMetaState(0)),
                (char)(11748 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(),
                getClass().getName()
                        + (decodeKeyB((-788035281 - Color.blue(0)),
                        "",
                        "",
                        (char)(2281 - TextUtils.indexOf("", '0')),
                        "").intern()) +
                        event,
                payload);
    }

    /**
     * Get a key for the given target object.
     *
     * @param target Target to get key for.
     * @return Key string.
     */
    protected abstract String trackerKey(T target);

    /**
     * Adds predefined default values to given payload, unless they
     * are already present.
     *
     * @param payload Payload to add defaults into.
     * @return Payload with defaults.
     */
    private JSONObject addDefaults(JSONObject payload, T target) {

        try {

            if (!payload.has(JsonKeys.KEY_TARGET)) {
                payload.put(JsonKeys.KEY_TARGET, trackerKey(target));
            }

            if (!payload.has(JsonKeys.KEY_SIGNATURE)) {
                payload.put(JsonKeys.KEY_SIGNATURE, FieldCacheLock.value());
            }
        } catch (JSONException e) {

            float complexFloat = TypedValue.complexToFloat(0);
            String tag = decodeKeyA(38 - (complexFloat > 0.0f ? 1 : complexFloat == 0.0f ? 0 : -1),
                    14 - ExpandableListView.getPackedPositionGroup(0L),
                    (char)(11749 + Color.alpha(0))).intern();
            int offset = 52 - View.MeasureSpec.getMode(0);
            float fraction = TypedValue.complexToFraction(0, 0f, 0f);
            long uptime = SystemClock.uptimeMillis();

            Logger.error(tag,
                    decodeKeyA(offset,
                    25 + (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1),
                    (char)(1 - (uptime < 0 ? -1 : uptime == 0 ? 0 : 1))).intern(), e);
        }

        return payload;
    }

    private static char[] keyChars = {};

    /**
     * Key multiplied by the character index in decodeKeyA.
     */
    private static long keyLong1 = 1677059413540184479L;

    /**
     * Key mixed into every character in decodeKeyB.
     */
    private static long keyLong2 = -4053190288208957772L;

    private static int keyInt = 0;

    private static char keyChar = 0;

    /**
     * Decodes a string from the key character table.
     *
     * @param offset Character array offset.
     * @param length Number of characters to decode.
     * @param nonce Character mixed into every decoded character.
     * @return Decoded string.
     */
    private static String decodeKeyA(int offset, int length, char nonce) {

        // XOR each table character with the index-scaled key and the nonce.
        synchronized (SharedState.lock) {

            char[] data = new char[length];

            for (SharedState.count = 0; SharedState.count < length; SharedState.count++) {
                data[SharedState.count] = (char) (keyChars[SharedState.count + offset]
                        ^ keyLong1 * SharedState.count
                        ^ nonce);
            }

            return new String(data);
        }
    }

    /**
     * Decodes given text using a rolling key derived from the given
     * key strings.
     *
     * @param offset Value added to the third character of key.
     * @param data Encoded text.
     * @param textKey Rolling key seed; its first character is mixed with cipherKey.
     * @param cipherKey Character mixed into the first character of textKey.
     * @param key Second rolling key seed.
     * @return Decoded string.
     */
    private static String decodeKeyB(int offset,
                                 String data,
                                 String textKey,
                                 char cipherKey,
                                 String key) {

        char[] cipher = (data != null) ? data.toCharArray() : null;
        char[] textSequence = (textKey != null) ? textKey.toCharArray() : null;
        char[] initSequence = (key != null) ? key.toCharArray() : null;
        char[] decodeKey;
        char[] chars;

        synchronized (CipherState.lock) {

            decodeKey = textSequence.clone();
            chars = initSequence.clone();
            decodeKey[0] ^= cipherKey;
            chars[2] += (char) offset;

            int length = cipher.length;

            textSequence = new char[length];

            for (CipherState.index = 0; CipherState.index < length; CipherState.index++) {

                int c0 = (CipherState.index + 2) % 4;
                int c1 = (CipherState.index + 3) % 4;

                CipherState.charKey = (char) ((decodeKey[CipherState.index % 4] * 32718 + chars[c0]) % 65535);
                chars[c1] = (char) ((decodeKey[c1] * 32718 + chars[c0]) / 65535);
                decodeKey[c1] = CipherState.charKey;
                textSequence[CipherState.index] = (char) (cipher[CipherState.index] ^ decodeKey[c1] ^ keyLong2 ^ keyInt ^ keyChar);
            }

            return new String(textSequence);
        }
    }
}
