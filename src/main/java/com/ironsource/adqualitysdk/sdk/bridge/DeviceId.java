/*
 * Produces a per-device identifier string. getDeviceId first asks Settings.Secure for a value
 * under a decoded key. When that value is null, it logs through recordInternal and falls back to
 * recordInternalSameIndex2, which returns a UUID kept in SharedPreferences and creates one on
 * first use. decode turns each constant string argument into the key or name handed to these
 * Android APIs. Every method steps the two static counters modulo 128, and all of them share those
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.UUID;

public final class DeviceId {
    /**
     * Both counters stay within 0..127, because every update stores a value taken modulo 128.
     */
    private static int recordInternalIndex;
    private static int recordInternalSameIndex = 1;

    /**
     * Forwards a key and value pair to DebugLog.writeLine.
     */
    public static void record(String valResultKey, String valResultValue) {
        int i = recordInternalIndex + 57;
        recordInternalSameIndex = i % 128;
        int i1 = i % 2;
        DebugLog.writeLine(valResultKey, valResultValue);
        int i2 = recordInternalSameIndex + 87;
        recordInternalIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private static void recordInternal(String invokeStaticSameIndex, String str) {
        int i = recordInternalSameIndex + 11;
        recordInternalIndex = i % 128;
        int i1 = i % 2;
        DebugLog.writeLineInternal(invokeStaticSameIndex, str);
        if (i1 != 0) {
            int i2 = 16 / 0;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int offset) {
        char[] chars = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        // The lock guards StringDecoder.INDEX and STEP, which are static and shared, so two
        // threads decoding at once would otherwise overwrite each other's loop position.
        synchronized (StringDecoder.LOCK) {
            char[] decoded = StringDecoder.access(decodeKey, chars, offset);
            StringDecoder.INDEX = 4;
            // The first four decoded chars act as a rolling key. Each later char is XORed with the
            // key char at INDEX % 4 and with (INDEX - 4) * decodeKey; for example, at INDEX 6 it
            // uses key char 2 and a step of 2.
            while (StringDecoder.INDEX < decoded.length) {
                StringDecoder.STEP = StringDecoder.INDEX - 4;
                decoded[StringDecoder.INDEX] = (char) (int) (decoded[StringDecoder.INDEX] ^ decoded[StringDecoder.INDEX % 4] ^ StringDecoder.STEP * decodeKey);
                StringDecoder.INDEX++;
            }
            // The four key chars are left out of the returned string.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    private static long decodeKey = 5892272446960127385L;

    public static String getDeviceId(Context context) {
        // Color.argb(0, 0, 0, 0) is 0, so the offset passed to decode is 1.
        String vs = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), decode("", 1 - Color.argb(0, 0, 0, 0)).intern());
        if (vs == null) {
            int i = recordInternalIndex + 7;
            recordInternalSameIndex = i % 128;
            int i1 = i % 2;
            recordInternal(decode("", 1 - Color.red(0)).intern(), decode("", 1 - Color.alpha(0)).intern());
            // A null Settings value falls back to the stored or newly generated UUID.
            vs = recordInternalSameIndex2(context);
        }
        int i = recordInternalIndex + 59;
        recordInternalSameIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 25 / 0;
        }
        return vs;
    }

    private static String recordInternalSameIndex2(Context context) {
        int i = recordInternalSameIndex + 109;
        recordInternalIndex = i % 128;
        SharedPreferences sharedPreferences;
        String string;
        if (i % 2 != 0) {
            sharedPreferences = context.getSharedPreferences(decode("", TextUtils.getOffsetAfter("", 0) + 1).intern(), 0);
            // Both branches open the same preferences file and differ only in the offset given to
            // decode: 0 here against 1 below, since getTrimmedLength("") is 0.
            string = sharedPreferences.getString(decode("", 0 - TextUtils.getTrimmedLength("")).intern(), null);
            // An empty stored value counts as absent and is replaced by a fresh UUID.
            if (!TextUtils.isEmpty(string)) {
                int i1 = recordInternalSameIndex + 5;
                recordInternalIndex = i1 % 128;
                int i2 = i1 % 2;
                return string;
            }
        } else {
            sharedPreferences = context.getSharedPreferences(decode("", TextUtils.getOffsetAfter("", 0) + 1).intern(), 0);
            string = sharedPreferences.getString(decode("", 1 - TextUtils.getTrimmedLength("")).intern(), null);
            if (!TextUtils.isEmpty(string)) {
                int i1 = recordInternalSameIndex + 5;
                recordInternalIndex = i1 % 128;
                int i2 = i1 % 2;
                return string;
            }
        }
        int i1 = recordInternalIndex + 37;
        recordInternalSameIndex = i1 % 128;
        int i2 = i1 % 2;
        string = UUID.randomUUID().toString();
        // commit writes synchronously, so the next call finds the same id instead of generating
        // another one.
        sharedPreferences.edit().putString(decode("", 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), string).commit();
        int i3 = recordInternalSameIndex + 5;
        recordInternalIndex = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }
}
