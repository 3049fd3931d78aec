package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayload {
    private JSONObject data;
    private String uuid;

    EventPayload(JSONObject json) {
        this(json, UUID.randomUUID().toString());
    }

    EventPayload(JSONObject json, String uuid) {
        this.data = json;
        this.uuid = uuid;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(decode((char) TextUtils.getTrimmedLength(""), "\u0000\u0000\u0000\u0000", "",
                ViewConfiguration.getKeyRepeatDelay() >> 16, "").intern(), this.data);
        obj.put(decode((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2637), "\u0000\u0000\u0000\u0000",
                "", Color.red(0), "").intern(), this.uuid);
        return obj;
    }

    public final JSONObject getData() {
        return this.data;
    }

    public final String getUuid() {
        return this.uuid;
    }

    // Decodes an obfuscated string with a four-word rolling state, guarded by a shared lock.
    private static String decode(char seed, String stateArg, String keyArg, int offset, String valueArg) {
        char[] valueChars = valueArg != null ? valueArg.toCharArray() : null;
        char[] key = keyArg != null ? keyArg.toCharArray() : null;
        char[] state = stateArg != null ? stateArg.toCharArray() : null;
        String value;

        synchronized (StreamCipherState.lock) {
            char[] k = key.clone();
            char[] s = state.clone();

            k[0] = (char) (seed ^ k[0]);
            s[2] += (char) offset;
            int length = valueChars.length;
            char[] out = new char[length];
            StreamCipherState.index = 0;
            while (StreamCipherState.index < length) {
                int next = (StreamCipherState.index + 2) % 4;
                int last = (StreamCipherState.index + 3) % 4;
                StreamCipherState.current = (char) ((k[StreamCipherState.index % 4] * 32718 + s[next]) % 65535);
                s[last] = (char) ((k[last] * 32718 + s[next]) / 65535);
                k[last] = StreamCipherState.current;
                int position = StreamCipherState.index;
                char c = valueChars[StreamCipherState.index];
                out[position] = (char) (int) (k[last] ^ c ^ xorMask ^ xorOffset ^ xorKey);
                StreamCipherState.index++;
            }
            value = new String(out);
        }

        return value;
    }

    private static long xorMask;
    private static int xorOffset;
    private static char xorKey = '\ucdd3';

}
