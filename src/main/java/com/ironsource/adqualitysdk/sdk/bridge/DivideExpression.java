/*
 * Division node: calculate chooses double, long or int division from the operand types, and
 * getSymbol returns the operator text built by decodeString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class DivideExpression extends ArithmeticExpression {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Key mixed into each character by decodeString.
     */
    private static long decodeKey = 8773222567317994986L;

    // Decodes an obfuscated string; the first four chars of the buffer act as key
    private static String decodeString(String str, int i) {
        // Runs the input through StringDecoder2.decode with decodeKey, then from index 4 on xors
        // each char with one of the first four chars and with its offset times the key; the
        // returned string drops those first four chars. The shared StringDecoder2 fields make the
        // lock necessary.
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (StringDecoder2.lock) {
            char[] decode = StringDecoder2.decode(decodeKey, charArray, i);
            for (StringDecoder2.index = 4; StringDecoder2.index < decode.length; StringDecoder2.index++) {
                StringDecoder2.offset = StringDecoder2.index - 4;
                decode[StringDecoder2.index] = (char) ((decode[StringDecoder2.index] ^ decode[StringDecoder2.index % 4]) ^ (StringDecoder2.offset * decodeKey));
            }
            str2 = new String(decode, 4, decode.length - 4);
        }
        return str2;
    }

    public DivideExpression(Expression expression, Expression expression2, Metadata metadata) {
        super(expression, expression2, metadata);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticExpression
    public final Number calculate(Number number, Number number2) {
        // A Double on either side gives double division (7.0 / 2 = 3.5); otherwise a Long on
        // either side gives long division (7L / 2 = 3L); anything else is truncated through
        // intValue, so 7 / 2 = 3. Int and long division by zero throw ArithmeticException, while
        // double division yields Infinity or NaN.
        if (!(number instanceof Double) && !(number2 instanceof Double)) {
            if (!(number instanceof Long)) {
                counterB = (counterA + 19) % 128;
                if (!(number2 instanceof Long)) {
                    Integer quotient = number.intValue() / number2.intValue();
                    counterB = (counterA + 47) % 128;
                    return quotient;
                }
            }
            return number.longValue() / number2.longValue();
        }
        return number.doubleValue() / number2.doubleValue();
    }

    @Override
    public final String getSymbol() {
        counterA = (counterB + 109) % 128;
        String intern = decodeString("", View.combineMeasuredStates(0, 0)).intern();
        int i = counterB + 59;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return intern;
    }
}
