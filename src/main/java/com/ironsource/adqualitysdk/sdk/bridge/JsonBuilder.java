/*
 * Builds the JSON payload for an event from up to three decoded-key fields, then merges in the
 * dispatcher's default and extra values through JsonUtils.putAll. The first flag is added only
 * when z is true, and the second only once deviceState reports it is initialized. str is always
 * written, under a key whose decode index comes from the sign of the process CPU time. A
 * JSONException from any put is logged through DebugLog, and building continues. decryptString
 * decodes each key under a lock shared through DecodeStateB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBuilder {
    private static int counter = 1;
    /**
     * Passed to DecodeStateB.prepare and also multiplied into every decoded character, so both
     * steps depend on this one value.
     */
    private static long key = 7054839602258479590L;
    private static int lastIndex;

    public static JSONObject buildPayload(String str, EventDispatcher eventDispatcher, boolean z, DeviceState deviceState) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (z) {
                jSONObject.put( decryptString("", TextUtils.indexOf("", "")).intern(), true);
            }
            if (deviceState.isInitialized()) {
                // counter is not changed in the shown code, so with its starting value of 1 this
                // gives 90; that is even, so the flag below is written as true.
                int i2 = counter + 89;
                lastIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    jSONObject.put( decryptString("", TextUtils.getCapsMode("", 0, 0)).intern(), false);
                } else {
                    jSONObject.put( decryptString("", TextUtils.getCapsMode("", 0, 0)).intern(), true);
                }
                int i3 = counter + 11;
                lastIndex = i3 % 128;
                int i4 = i3 % 2;
            }
            long elapsedCpuTime = Process.getElapsedCpuTime();
            // The decode index is the sign of the CPU time minus one, so a positive time gives 0
            // and a zero time gives -1.
            jSONObject.put( decryptString("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1).intern(), str);
        } catch (JSONException e2) {
            DebugLog.logError( decryptString("", -1 - TextUtils.indexOf("", '0', 0, 0)).intern(),  decryptString("", ExpandableListView.getPackedPositionGroup(0L)).intern(), e2);
        }
        // These merges sit outside the try, so defaults and extras are added even if one of the
        // puts above failed.
        JsonUtils.putAll(jSONObject, eventDispatcher.getDefaults());
        JsonUtils.putAll(jSONObject, eventDispatcher.getExtras());
        return jSONObject;
    }

    // The first four decoded chars serve as the XOR key for the rest of the string.
    private static String decryptString(String str, int i2) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // The loop counters live in shared static fields of DecodeStateB, so concurrent decodes
        // must not interleave.
        synchronized ( DecodeStateB.lock) {
            char[] prepare =  DecodeStateB.prepare(key, charArray, i2);
            for ( DecodeStateB.index = 4;  DecodeStateB.index < prepare.length;  DecodeStateB.index++) {
                 DecodeStateB.offset =  DecodeStateB.index - 4;
                // For example, index 5 is XORed with prepare[1] and with 1 * key truncated to a
                // char; index 8 uses prepare[0] and offset 4.
                prepare[ DecodeStateB.index] = (char) ((prepare[ DecodeStateB.index] ^ prepare[ DecodeStateB.index % 4]) ^ ( DecodeStateB.offset * key));
            }
            // The four leading key characters are dropped from the returned text.
            str = new String(prepare, 4, prepare.length - 4);
        }
        return str;
    }
}
