package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Process;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Bridge methods exposing SDK state and helpers.
 */
public final class JsBridgeMethods extends BaseModule {

    // Round keys of the string block cipher (16 rounds plus two output whitening keys)
    private static int[] keyTable = new int[18];

    /**
     * Decodes a string stored as pairs of encrypted 32-bit blocks.
     */
    private static String decode(int[] encryptedString, final int length) {
        String result;
        // BlockCipher.index, left and right are shared statics, so every user of them must hold
        // BlockCipher.lock, or two threads would overwrite each other's block state.
        synchronized (BlockCipher.lock) {
            char[] array = new char[4];
            // Each 32-bit int yields two 16-bit chars, so six ints give room for twelve chars.
            char[] array2 = new char[encryptedString.length << 1];
            // Working on a clone means reverseKey never alters keyTable itself.
            int[] array3 = keyTable.clone();
            BlockCipher.index = 0;

            // The loop reads index + 1, so encryptedString must hold an even number of ints; an
            // odd count throws ArrayIndexOutOfBoundsException.
            while (BlockCipher.index < encryptedString.length) {
                array[0] = (char) (encryptedString[BlockCipher.index] >> 16);
                array[1] = (char) encryptedString[BlockCipher.index];
                array[2] = (char) (encryptedString[BlockCipher.index + 1] >> 16);
                array[3] = (char) encryptedString[BlockCipher.index + 1];
                // Chars are unsigned, so the high half shifted up plus the low half rebuilds the
                // original int bit for bit.
                BlockCipher.left = (array[0] << 16) + array[1];
                BlockCipher.right = (array[2] << 16) + array[3];
                // reverseKey runs once before and once after each block, always on the same
                // working array.
                BlockCipher.reverseKey(array3);

                // Feistel rounds
                for (int round = 0; round < 16; round++) {
                    // left is XORed with the round key in place before it feeds feistel; keys 0 to
                    // 15 are used here, 16 and 17 only after the loop.
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= array3[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }

                // Undo the last swap and apply the output keys
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                // After the swap, right holds the pre-swap left, which is then whitened with
                // array3[16].
                BlockCipher.right = swap ^ array3[16];
                BlockCipher.left ^= array3[17];

                // The unsigned shift here and the signed shift on input give the same result,
                // since the char cast keeps only the low 16 bits.
                array[0] = (char) (BlockCipher.left >>> 16);
                array[1] = (char) BlockCipher.left;
                array[2] = (char) (BlockCipher.right >>> 16);
                array[3] = (char) BlockCipher.right;
                BlockCipher.reverseKey(array3);

                /**
                 * Copy decrypted data to output array
                 */
                array2[BlockCipher.index << 1] = array[0];
                array2[(BlockCipher.index << 1) + 1] = array[1];
                array2[(BlockCipher.index << 1) + 2] = array[2];
                array2[(BlockCipher.index << 1) + 3] = array[3];
                BlockCipher.index += 2;
            }

            // length must not exceed twice the input length, or new String throws
            // StringIndexOutOfBoundsException; chars beyond length are dropped.
            result = new String(array2, 0, length);
        }
        return result;
    }

    /**
     * Log message
     *
     * @param args Arguments list containing message
     * @return null
     */
    public static Object logMessage(List<Object> args) {
        // The label is decoded on every call and interned, so repeated calls share one String
        // instance.
        DebugLog.log(decode(new int[]{-1733781487, 1520370301, -688501247, -1033087579, -1977935034, -571234062}, (Process.myTid() >> 22) + 12).intern(), getArg(args, 0, String.class));
        return null;
    }

    /**
     * Send payload
     *
     * @param scope Bridge scope
     * @param args Arguments list containing eventName and payload
     * @return null
     */
    public static Object sendPayload(Scope scope, List<Object> args) {

        String eventName = getArg(args, 0, String.class);
        JSONObject payload = getArg(args, 1, JSONObject.class);
        scope.send(eventName, payload);
        return null;

    }

    /**
     * Register callback
     *
     * @param scope Bridge scope
     * @param args Arguments list containing actionTarget
     * @return null
     */
    public final Object registerCallback(Scope scope, List<Object> args, Context2 context) {

        ActionTarget target = getArg(args, 0, ActionTarget.class);
        if (target != null) {
            // The scope's callback is replaced only when a target was given; a null target leaves
            // any earlier callback in place.
            scope.setCallback(new JsonCallback() {
                @Override
                public JSONObject onEvent(String eventName, JSONObject payload) {
                    List<Object> methodArgs = Arrays.asList(eventName, payload);
                    ExecutionResult result = target.execute(context, scope, methodArgs);
                    // The target must return a JSONObject or null; any other value throws
                    // ClassCastException here.
                    return (JSONObject) result.getValue();
                }
            });
        }

        return null;

    }

    /**
     * Get ad type name
     *
     * @param args Arguments list containing adType
     * @return String representation of ad type
     */
    public static String getAdTypeName(List<Object> args) {
        // Lower-casing uses the root locale, independent of the device's default locale.
        return ISAdQualityAdType.fromInt(getArg(args, 0, Integer.class)).name().toLowerCase(Locale.ROOT);

    }

    /**
     * Check if ads are enabled
     *
     * @return true if ads are enabled
     */
    public static boolean isAdEnabled() {
        return AdManager.getInstance().isAdEnabled();

    }

    /**
     * Get ad ratio
     *
     * @return Ad ratio value
     */
    public static double getAdRatio() {

        return AdManager.getInstance().getAdRatio();

    }

    /**
     * Check if ads are available
     *
     * @return true if ads are available
     */
    public static boolean isAdAvailable() {

        return AdManager.getInstance().isAdAvailable();

    }

    /**
     * Get ad data
     *
     * @return Ad data as JSONObject
     */
    public static JSONObject getAdData() {

        return AdManager.getInstance().getAdData();

    }

    /**
     * Get SDK version
     *
     * @return SDK version string
     */
    public static String getSdkVersion() {

        return IronSourceAdQuality.getSDKVersion();

    }

    /**
     * Get session key
     *
     * @param container Scope container
     * @return Session key
     */
    public static String getSessionKey(Scope container) {

        return container.getSession().getKey();

    }

    /**
     * Get session state
     *
     * @param container Scope container
     * @return Session state
     */
    public static Object getSessionState(Scope container) {

        return container.getSession();

    }

    /**
     * Get session label
     *
     * @param container Scope container
     * @return Session label
     */
    public static String getSessionLabel(Scope container) {

        return container.getSession().getLabel();

    }

    /**
     * Get session ID
     *
     * @param container Scope container
     * @return Session ID
     */
    public static String getSessionId(Scope container) {

        return container.getSession().getId();

    }

    /**
     * Get session type
     *
     * @param container Scope container
     * @return Session type
     */
    public static String getSessionType(Scope container) {

        return container.getSession().getType();

    }

    /**
     * Get current activity
     *
     * @return Current activity
     */
    public static Activity getCurrentActivity() {

        return ActivityTracker.getInstance().getCurrentActivity();

    }

    /**
     * Get application context
     *
     * @param container Scope container
     * @return Application context
     */
    public static Object getContext(Scope container) {

        return container.getContext();

    }

    /**
     * Get method name
     *
     * @param container Scope container
     * @return Method name
     */
    public static String getMethodName(Scope container) {

        return container.getMethod().getName();

    }

    /**
     * Create DataBridge
     *
     * @return New DataBridge instance
     */
    public static DataBridge createDataBridge() {

        return new DataBridge();

    }

    /**
     * Create JsBridge
     *
     * @return New JsBridge instance
     */
    public static JsBridge createJsBridge() {

        return new JsBridge();

    }

    /**
     * Create ConfigEntry
     *
     * @return New ConfigEntry instance
     */
    public static ConfigEntry createConfigEntry() {

        return new ConfigEntry();

    }

    /**
     * Create DeviceInfo
     *
     * @return New DeviceInfo instance
     */
    public static DeviceInfo createDeviceInfo() {

        return new DeviceInfo();

    }

    /**
     * Get device JSON
     *
     * @return Device data as JSONObject
     */
    public static JSONObject getDeviceJson() {

        DeviceData data = getDeviceData();

        // The last touch is read once, so all four fields come from the same record.
        return JsonUtils.createRecord(data.getX(), data.getY(), data.getTimestamp(), data.getAction());

    }

    /**
     * Get device data
     * Helper method to get device data
     * 
     * @return Device data
     */
    private static DeviceData getDeviceData() {

        return TouchOverlayManager.getInstance().getLastTouch();

    }

    /**
     * Get device timestamp
     *
     * @return Device timestamp
     */
    public static long getDeviceTimestamp() {

        // The last touch is fetched anew, so it may differ from the record used by getDeviceJson.
        return getDeviceData().getTimestamp();

    }

    /**
     * Get elapsed time
     *
     * @return Elapsed time
     */
    public static long getElapsedTime() {

        return UrlSigner.getElapsedTime();

    }

    /**
     * Get parameters
     *
     * @param container Scope container
     * @return Parameters as JSONObject
     */
    public static JSONObject getParams(Scope container) {

        return container.getParams();

    }

    /**
     * Handle event dispatch
     *
     * @param args Arguments list containing eventName and eventData
     * @return null
     */
    public final Object dispatchEvent(List<Object> args) {
        String eventName = getArg(args, 0, String.class);
        List<Object> eventData = getListArg(args, 1);
        EventDispatcher dispatcher = SdkCore.getInstance().getEventDispatcher();
        // With no dispatcher the event is dropped without error.
        if (dispatcher != null) {
            dispatcher.dispatch(eventName, eventData);
        }
        return null;
    }
}
