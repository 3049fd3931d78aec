/*
 * Comparison base for operators that accept only numbers: the numeric path in ComparisonExpression
 * still applies, but the string and object fallbacks both throw a RuntimeException whose message
 * joins decoded text with the two operands. Subclasses supply only interpretResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public abstract class UncomparableExpression extends ComparisonExpression {
    /**
     * Four keys that decodeString mixes into every round.
     */
    private static char keyA = 984;
    private static char keyB = 10331;
    private static char keyC = 19363;
    private static char keyD = 19272;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ComparisonExpression
    final boolean compareStrings(String str, String str2) {
        // The message is built from decoded text, the left string, more decoded text and the right
        // string, then thrown rather than returned.
        throw new RuntimeException(new StringBuilder()
                .append(decodeString("", 15 - KeyEvent.keyCodeFromString("")).intern()).append(str)
                .append(decodeString("", 5 - TextUtils.getOffsetAfter("", 0)).intern())
                .append(str2).toString());
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ComparisonExpression
    final boolean compareObjects(Object obj, Object obj2) {
        // StringBuilder.append writes null operands as "null", so a comparison involving null
        // still produces a message.
        throw new RuntimeException(new StringBuilder()
                .append(decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 15).intern()).append(obj)
                .append(decodeString("", 4 - TextUtils.indexOf("", '0')).intern()).append(obj2)
                .toString());
    }

    public UncomparableExpression(Expression expression, Expression expression2, Metadata metadata) {
        super(expression, expression2, metadata);
    }

    // Decodes an obfuscated string two chars at a time with a 16-round block cipher
    private static String decodeString(String str, int i) {
        // Works on pairs of chars, so the input length must be even; each pair goes through 16
        // rounds that use keyA to keyD and a running sum starting at 58224 and dropping by 40503
        // each round, with char casts keeping every value to 16 bits. Only the first i decoded
        // chars are returned, and BlockDecodeState's shared index needs the lock.
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (BlockDecodeState.lock) {
            char[] decoded = new char[charArray.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (BlockDecodeState.index < charArray.length) {
                block[0] = charArray[BlockDecodeState.index];
                block[1] = charArray[BlockDecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char updated = (char) (second - (first + sum ^ (first << 4) + keyC ^ (first >>> 5) + keyB));
                    block[1] = updated;
                    int mixed = updated + sum ^ (updated << 4) + keyD;
                    block[0] = (char) (first - ((updated >>> 5) + keyA ^ mixed));
                    sum -= 40503;
                }
                decoded[BlockDecodeState.index] = block[0];
                decoded[BlockDecodeState.index + 1] = block[1];
                BlockDecodeState.index += 2;
            }
            result = new String(decoded, 0, i);
        }
        return result;
    }
}
