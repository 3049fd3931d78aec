/*
 * Handles a node by building a Result from null, calling clear() on it and returning it, without
 * reading the context or scope. toString returns an interned string made by decodeString.
 * decodeString XORs characters against a repeating four-char key under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;

public final class FailNode extends BaseHandler {
    private static long decodeKey = -2087767054580440168L;
    private static int stateIndex = 1;
    private static int stateCounter = 0;

    @Override
    public final Result handle(Context context, Scope scope) {
        Result result = new Result(null);
        result.clear();
        int i = stateCounter + 37;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String toString() {
        int i = stateIndex + 113;
        stateCounter = i % 128;
        int parity = i % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        // The sign of complexToFloat(0) is 0, so the seed passed to decodeString works out to 0.
        String intern = decodeString("", complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1).intern();
        int step = stateCounter + 105;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int fault = 14 / 0;
        }
        return intern;
    }

    // Decodes an obfuscated string literal; the first four characters only seed the key.
    private static String decodeString(String str, int seed) {
        char[] source = str != null ? str.toCharArray() : null;
        String result;
        // DecodeStateB.index and charValue are shared static fields, so the lock keeps concurrent
        // decodes from overwriting each other's loop position.
        synchronized (DecodeStateB.lock) {
            char[] chars = DecodeStateB.prepareChars(decodeKey, source, seed);
            DecodeStateB.index = 4;
            while (DecodeStateB.index < chars.length) {
                DecodeStateB.charValue = DecodeStateB.index - 4;
                // Each char from index 4 on is XORed with chars[index % 4] and with the low 16
                // bits of (index - 4) * decodeKey; at index 6 that is chars[2] and 2 * decodeKey.
                chars[DecodeStateB.index] = (char) (chars[DecodeStateB.index] ^ chars[DecodeStateB.index % 4] ^ (DecodeStateB.charValue * decodeKey));
                DecodeStateB.index++;
            }
            // The returned string skips the four key chars, so its length is chars.length - 4.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }
}
