/*
 * Stores twelve strings that describe the device and the app, and exposes them through one
 * string-keyed dispatch entry point. dispatch maps a command name to one of 25 actions: twelve
 * setters that store the first argument as a String and return null, twelve getters that return
 * the stored field, and toJson, which packs every non-null field into one JSONObject. Command
 * names are not written as literals; each candidate name is rebuilt at call time by decryptChars
 * or decryptBytes and compared after a hash-code switch. Both decoders run under their own
 * class-wide lock because each shares a static loop index. Failures in decryptBytes are passed on
 * unchecked through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field starts null and changes only through the dispatch setters; no code here reads the
 * device itself.
 */
public class DeviceInfo extends BaseBridge implements Invokable {
    /**
     * Four 16-bit key words mixed into every round of decryptChars: keys 2 and 3 change the second
     * char of a pair, keys 0 and 1 the first.
     */
    private static char cipherKey3 = '\ue3c8';
    private static char cipherKey0 = '\uc746';
    private static char cipherKey1 = '\u8226';
    private static char cipherKey2 = '\ua50b';
    /**
     * Source table for decryptBytes; each call copies params[1] chars starting at params[0], so
     * that slice must lie within the table.
     */
    private static char[] byteCipherTable = {};
    /**
     * Each field holds whatever String its dispatch setter last received; a null value stays null
     * and is left out of toJson.
     */
    private String deviceModel;
    private String deviceBrand;
    private String screenSize;
    private String language;
    private String timezone;
    private String carrier;
    private String connectionType;
    private String userAgent;
    private String locale;
    private String batteryLevel;
    private String osName;
    private String appName;

    private void setOsName(String str) {
        this.osName = str;
    }

    private String getOsName() {
        return this.osName;
    }

    private void setLocale(String str) {
        this.locale = str;
    }

    private String getLocale() {
        return this.locale;
    }

    private void setUserAgent(String str) {
        this.userAgent = str;
    }

    private String getUserAgent() {
        return this.userAgent;
    }

    private void setAppName(String str) {
        this.appName = str;
    }

    private Object getAppName() {
        return this.appName;
    }

    private void setBatteryLevel(String str) {
        this.batteryLevel = str;
    }

    private String getBatteryLevel() {
        return this.batteryLevel;
    }

    private void setCarrier(String str) {
        this.carrier = str;
    }

    private String getCarrier() {
        return this.carrier;
    }

    private void setLanguage(String str) {
        this.language = str;
    }

    private String getLanguage() {
        return this.language;
    }

    private void setTimezone(String str) {
        this.timezone = str;
    }

    private String getTimezone() {
        return this.timezone;
    }

    private void setConnectionType(String str) {
        this.connectionType = str;
    }

    private String getConnectionType() {
        return this.connectionType;
    }

    private void setScreenSize(String str) {
        this.screenSize = str;
    }

    private String getScreenSize() {
        return this.screenSize;
    }

    private void setDeviceModel(String str) {
        this.deviceModel = str;
    }

    private Object getDeviceModel() {
        return this.deviceModel;
    }

    private void setDeviceBrand(String str) {
        this.deviceBrand = str;
    }

    private Object getDeviceBrand() {
        return this.deviceBrand;
    }

    /**
     * Builds a new JSONObject on every call, so later setter calls do not change an object already
     * returned. putOpt skips any pair whose value is null, so only set fields appear. A
     * JSONException stops the filling early, and the object is returned with the keys put so far.
     */
    private JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(JsonKeys.OS_NAME, this.osName);
            jSONObject.putOpt(JsonKeys.LOCALE, this.locale);
            jSONObject.putOpt(JsonKeys.USER_AGENT, this.userAgent);
            jSONObject.putOpt(JsonKeys.BATTERY_LEVEL, this.batteryLevel);
            jSONObject.putOpt(JsonKeys.CARRIER, this.carrier);
            jSONObject.putOpt(JsonKeys.LANGUAGE, this.language);
            jSONObject.putOpt(JsonKeys.TIMEZONE, this.timezone);
            jSONObject.putOpt(JsonKeys.CONNECTION_TYPE, this.connectionType);
            jSONObject.putOpt(JsonKeys.SCREEN_SIZE, this.screenSize);
            jSONObject.putOpt(JsonKeys.DEVICE_MODEL, this.deviceModel);
            jSONObject.putOpt(JsonKeys.DEVICE_BRAND, this.deviceBrand);
            jSONObject.putOpt(JsonKeys.APP_NAME, this.appName);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    /**
     * Resolves a command name in two stages. A switch on str.hashCode() picks one candidate, then
     * equals checks str against that candidate's decoded name, so a hash collision alone never
     * selects an action. The resulting index c then chooses the action, and any unknown name
     * returns null. str must not be null, because hashCode is called on it.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Invokable
    public final Object dispatch(String str, List<Object> list, AdCallback adCallback) {
        // Holds the action index; 65535 is the char value of -1 and marks "no match", which falls
        // to the default branch of the second switch.
        char c;
        switch (str.hashCode()) {
            case -2118395364:
                // Each candidate name is decoded and interned before the compare; equals compares
                // content, so interning does not change whether it matches.
                if (!str.equals(decryptBytes("", true, new int[]{}).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 7;
                    break;
                }
            case -2061646392:
                // The length passed to decryptChars comes from a platform call with a fixed
                // result: View.getDefaultSize(0, 0) returns 0, so 12 chars are kept.
                if (str.equals(decryptChars("", View.getDefaultSize(0, 0) + 12).intern())) {
                    c = '\f';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1670022962:
                // Any timeout below 65536 shifted right by 16 bits is 0, which leaves a length of
                // 11.
                if (str.equals(decryptChars("", 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    c = 20;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1616003519:
                if (str.equals(decryptBytes("", true, new int[]{}).intern())) {
                    c = 3;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1585083924:
                if (str.equals(decryptBytes("", true, new int[]{}).intern())) {
                    c = 4;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1581443134:
                // getPackedPositionType(0L) reports a group position, 0, so the length is 11.
                if (str.equals(decryptChars("", 11 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    c = 21;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1448564938:
                if (!str.equals(decryptBytes("", true, new int[]{}).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 19;
                    break;
                }
            case -1295434132:
                // A null first argument makes decryptBytes skip its flag step and use the table
                // slice as it is.
                if (str.equals(decryptBytes(null, true, new int[]{}).intern())) {
                    c = 22;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1207642840:
                if (!str.equals(decryptBytes("", true, new int[]{}).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 6;
                    break;
                }
            case -1027873480:
                if (str.equals(decryptBytes("", true, new int[]{}).intern())) {
                    c = '\n';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -869156349:
                // Passing false skips the reversal step in decryptBytes; the cases that pass true
                // reverse the decoded chars.
                if (!str.equals(decryptBytes("", false, new int[]{}).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 24;
                    break;
                }
            case -841872307:
                if (str.equals(decryptBytes("", false, new int[]{}).intern())) {
                    c = 2;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -587837303:
                if (str.equals(decryptBytes("", false, new int[]{}).intern())) {
                    c = 16;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -75693804:
                // MeasureSpec.getMode(0) is 0, the unspecified mode, so 7 chars are kept.
                if (str.equals(decryptChars("", View.MeasureSpec.getMode(0) + 7).intern())) {
                    c = 1;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 476302072:
                if (!str.equals(decryptChars("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 23;
                    break;
                }
            case 684328276:
                // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so 11 -
                // (-1) keeps 12 chars.
                if (!str.equals(decryptChars("", 11 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = '\r';
                    break;
                }
            case 1014959530:
                if (str.equals(decryptBytes("", false, new int[]{}).intern())) {
                    c = 18;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1076166944:
                if (!str.equals(decryptBytes("", false, new int[]{}).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = '\t';
                    break;
                }
            case 1243605525:
                if (str.equals(decryptBytes("", true, new int[]{}).intern())) {
                    c = 17;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1330288580: {
                // The minimum AudioTrack volume is reduced to its sign, 1, 0 or -1, which is then
                // subtracted from 10; a minimum of 0.0 gives a length of 10.
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decryptChars("", 10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    c = 11;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            }
            case 1390601082:
                // The (byte) cast keeps only the low 8 bits of the meta-state mask, read as a
                // signed value, before 9 is added.
                if (!str.equals(decryptChars("", (byte) KeyEvent.getModifierMetaStateMask() + 9).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 14;
                    break;
                }
            case 1799130848:
                // TextUtils.indexOf finds nothing in an empty string and returns -1, so 14 - (-1)
                // keeps 15 chars.
                if (!str.equals(decryptChars("", 14 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 5;
                    break;
                }
            case 1850298156:
                if (!str.equals(decryptBytes("", true, new int[]{}).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 8;
                    break;
                }
            case 1951713542:
                if (!str.equals(decryptBytes(null, true, new int[]{}).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 15;
                    break;
                }
            case 1984415776:
                // As with the other timeouts, the shift gives 0 for any value below 65536, leaving
                // 7 chars.
                if (str.equals(decryptChars("", (ViewConfiguration.getLongPressTimeout() >> 16) + 7).intern())) {
                    c = 0;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            default:
                c = 65535;
                break;
        }
        // Even indices 0 to 22 are setters and odd indices 1 to 23 are getters, paired field by
        // field in the same order, for example 0 sets and 1 returns the OS name; 24 returns
        // toJson().
        switch (c) {
            case 0:
                // Each setter stores whatever getArgument yields for list position 0, requested as
                // a String.
                setOsName(getArgument(list, 0, String.class));
                return null;
            case 1:
                return getOsName();
            case 2:
                setUserAgent(getArgument(list, 0, String.class));
                return null;
            case 3:
                return getUserAgent();
            case 4:
                setAppName(getArgument(list, 0, String.class));
                return null;
            case 5:
                return getAppName();
            case 6:
                setLocale(getArgument(list, 0, String.class));
                return null;
            case 7:
                return getLocale();
            case '\b':
                setBatteryLevel(getArgument(list, 0, String.class));
                return null;
            case '\t':
                return getBatteryLevel();
            case '\n':
                setCarrier(getArgument(list, 0, String.class));
                return null;
            case 11:
                return getCarrier();
            case '\f':
                setLanguage(getArgument(list, 0, String.class));
                return null;
            case '\r':
                return getLanguage();
            case 14:
                setTimezone(getArgument(list, 0, String.class));
                return null;
            case 15:
                return getTimezone();
            case 16:
                setConnectionType(getArgument(list, 0, String.class));
                return null;
            case 17:
                return getConnectionType();
            case 18:
                setScreenSize(getArgument(list, 0, String.class));
                return null;
            case 19:
                return getScreenSize();
            case 20:
                setDeviceModel(getArgument(list, 0, String.class));
                return null;
            case 21:
                return getDeviceModel();
            case 22:
                setDeviceBrand(getArgument(list, 0, String.class));
                return null;
            case 23:
                return getDeviceBrand();
            case 24:
                return toJson();
            default:
                // Reached for the 65535 "no match" index, so an unknown command has no effect.
                return null;
        }
    }

    // Decodes an obfuscated string with a 16-round TEA-style block cipher over char pairs.
    private static String decryptChars(String str, int length) {
        // str must not be null, because input.length is read just below.
        char[] input = str != null ? str.toCharArray() : null;
        String result;
        // CharDecoderState.index is a static shared by every caller, so the whole decode runs
        // under its lock; without the lock, two threads would advance the same index and corrupt
        // each other's output.
        synchronized (CharDecoderState.lock) {
            char[] output = new char[input.length];
            CharDecoderState.index = 0;
            char[] block = new char[2];
            // Chars are taken two at a time, so the input length must be even for the read at
            // index + 1 to stay in bounds.
            while (CharDecoderState.index < input.length) {
                block[0] = input[CharDecoderState.index];
                block[1] = input[CharDecoderState.index + 1];
                // Each pair runs 16 rounds. sum starts at 58224 and drops by 40503 per round, for
                // example to 17721 after the first round and -589824 after the last. It stays in
                // int range, while the results wrap at 16 bits when cast to char.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // The second char is updated first, using the first char, and the first char
                    // is then updated using the new second char. This order must be kept, because
                    // each step depends on the other char's latest value.
                    char newRight = (char) (right - (left + sum ^ (left << 4) + cipherKey2 ^ (left >>> 5) + cipherKey3));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + cipherKey0;
                    block[0] = (char) (left - ((newRight >>> 5) + cipherKey1 ^ mixed));
                    sum -= 40503;
                }
                output[CharDecoderState.index] = block[0];
                output[CharDecoderState.index + 1] = block[1];
                CharDecoderState.index += 2;
            }
            // Only the first length chars are kept, so length must not exceed the input length;
            // for example, length 11 from 12 decoded chars drops the last one.
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes an obfuscated string from the char table using bit flags, rotation, reversal and an offset.
    private static String decryptBytes(String str, boolean reverse, int[] params) {
        // Every Throwable, checked or not, is caught and passed on through rethrow, so the method
        // needs no throws clause.
        try {
            byte[] flags = str != null ? str.getBytes("") : null;
            String result;
            synchronized (ByteDecoderState.lock) {
                // params must hold at least four values, read in the order start, length, offset,
                // rotation.
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] table = byteCipherTable;
                char[] chars = new char[length];
                // The slice is copied, so the steps below never change byteCipherTable.
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    ByteDecoderState.index = 0;
                    char previous = '\0';
                    // Each output char is twice the input char, plus 1 where its flag byte is 1,
                    // minus the previous output char. For example, chars {3, 5} with flags {1, 0}
                    // give 2*3+1-0 = 7, then 2*5-7 = 3. flags must hold at least length bytes.
                    while (ByteDecoderState.index < length) {
                        if (flags[ByteDecoderState.index] == 1) {
                            decoded[ByteDecoderState.index] = (char) ((chars[ByteDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ByteDecoderState.index] = (char) ((chars[ByteDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[ByteDecoderState.index];
                        ByteDecoderState.index++;
                    }
                    chars = decoded;
                }
                // Rotates the chars left by rotation places: with length 5 and rotation 2, split
                // is 3 and "abcde" becomes "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after the rotation, so swapping the order of these two steps would
                // change the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    ByteDecoderState.index = 0;
                    while (ByteDecoderState.index < length) {
                        reversed[ByteDecoderState.index] = chars[length - ByteDecoderState.index - 1];
                        ByteDecoderState.index++;
                    }
                    chars = reversed;
                }
                // The offset is subtracted from each char as the last step, after any reversal; a
                // zero or negative offset leaves the chars unchanged.
                if (offset > 0) {
                    ByteDecoderState.index = 0;
                    while (ByteDecoderState.index < length) {
                        chars[ByteDecoderState.index] = (char) (chars[ByteDecoderState.index] - params[2]);
                        ByteDecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause, yet the same throwable object is thrown unchanged. The method never returns
        // normally; the caller's "throw rethrow(...)" form only lets the compiler see that the
        // call ends the method.
        throw (T) thrown;
    }
}
