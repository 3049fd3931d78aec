/*
 * Holds session data through BaseInfo and exposes an instance id. getInstanceId reads that id as a
 * string from getJsonObject under a decrypted key. When the key is absent it falls back to
 * instanceId, which each object builds once from a decrypted prefix and a random UUID with a
 * decrypted substring removed. Every decrypted string comes from decryptString, which XORs entries
 * of keyChars with a mask that depends on position, under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONObject;

public final class SessionInfo extends BaseInfo {
    private static int flowIndex = 1;
    private static int flowCounter;
    private static char[] keyChars = {};
    /**
     * Multiplied by each char's position, so every position gets a different mask.
     */
    private static long xorKey = 1358432718496313125L;

    public SessionInfo(final Config configObj) {
        // instanceId's initializer has already run here, because field initializers execute before
        // the constructor body, and each instance gets its own UUID.
        setConfig(configObj);
    }

    // Generated fallback: a decoded prefix followed by a random UUID with separators removed
    private final String instanceId = new StringBuilder()
            .append(decryptString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 1 - (android.os.Process.myTid() >> 22),
            View.getDefaultSize(0, 0)).intern())
            .append(UUID.randomUUID().toString()
            .replace(decryptString((char) (android.os.Process.getGidForName("") + 20531), 1 - TextUtils.getCapsMode("", 0, 0),
            Color.red(0) + 1).intern(), "")).toString();

    /**
     * Returns the id stored in the session data, or the generated one when absent
     */
    public final String getInstanceId() {
        // For example, flowCounter 0 gives i 119, an odd value, so the else branch supplies the
        // key.
        int i = flowCounter + 119;
        flowIndex = i % 128;
        JSONObject object;
        String key;
        if (i % 2 == 0) {
            object = getJsonObject();
            key = decryptString((char) (Color.alpha(1) + 57737), 3 >>> (android.os.Process.myTid() >> 66),
                    0 % TextUtils.indexOf("", ' '));
        } else {
            object = getJsonObject();
            key = decryptString((char) (57737 - Color.alpha(0)), 3 - (android.os.Process.myTid() >> 22),
                    1 - TextUtils.indexOf("", '0'));
        }
        // optString returns instanceId when the decrypted key has no mapping.
        return object.optString(key.intern(), instanceId);
    }

    // Decodes a string by XOR-ing the key table with a position-dependent key
    private static String decryptString(char key, int length, int offset) {
        String s;
        // XorState.index is static and shared, so concurrent calls must not interleave.
        synchronized (XorState.lock) {
            char[] cs = new char[length];
            XorState.index = 0;
            while (XorState.index < length) {
                // The XOR is computed as a long and truncated to char; at index 0 the mask is 0,
                // so the first char is keyChars[offset] ^ key.
                cs[XorState.index] = (char) (int) (keyChars[XorState.index + offset] ^ XorState.index * xorKey ^ key);
                XorState.index++;
            }
            s = new String(cs);
        }
        return s;
    }
}
