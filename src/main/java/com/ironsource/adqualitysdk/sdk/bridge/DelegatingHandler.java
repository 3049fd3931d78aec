/*
 * Forwards evaluation to an optional Expression and otherwise yields an empty Result. Equality and
 * hashing follow the delegate. toString appends a decoded suffix to the delegate's text, or
 * returns a decoded placeholder when there is no delegate. decodeString runs a 16-round mixing
 * pass over character pairs with four static 16-bit keys, under a shared counter lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

public class DelegatingHandler extends BaseHandler {
    private static char xorKeyThree = 18182;
    /**
     * Expression that receives the evaluation; it may be null, and every method here checks for
     * that.
     */
    private Expression delegate;
    private static char xorKeyFour = 1740;

    private static int altStepIndex = 1;
    private static int stepIndex;
    /**
     * Keys copied into K1..K4 on each decode; the subclass keeps its own key fields because these
     * are private.
     */
    private static char xorKeyOne = '\u5bb1';
    private static char xorKeyTwo = '櫜';

    public DelegatingHandler(Expression delegate) {
        this.delegate = delegate;
    }

    /**
     * Package-level accessor the subclass uses to test for a delegate, since the field is private.
     */
    final Expression getDelegate() {
        altStepIndex = (stepIndex + 23) % 128;
        boolean reflectionEnabled = altStepIndex % 2 != 0;
        Expression result = this.delegate;
        stepIndex = (altStepIndex + 37) % 128;
        boolean nop = stepIndex % 2 != 0;
        return result;
    }

    @Override
    public Result handle(Context2 context2, Scope scope) {
        altStepIndex = (stepIndex + 31) % 128;
        boolean hookActive = altStepIndex % 2 == 0;
        Expression e = this.delegate;
        // With no delegate the handler still returns a Result wrapping null rather than failing.
        if (e != null) {
            return e.evaluate(context2, scope);
        }
        Result result = new Result(null);
        altStepIndex = (stepIndex + 53) % 128;
        boolean loggingEnabled = altStepIndex % 2 != 0;
        return result;
    }

    @Override
    public String toString() {
        stepIndex = (altStepIndex + 59) % 128;
        boolean analyticsReady = stepIndex % 2 != 0;
        if (this.delegate != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.delegate);
            stringBuilder.append(decodeString("", ((ViewConfiguration.getPressedStateDuration() >> 16) + 1)).intern());
            String result = stringBuilder.toString();
            stepIndex = (altStepIndex + 79) % 128;
            boolean attributionReady = stepIndex % 2 != 0;
            return result;
        }
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length passed
        // here is 1.
        return decodeString("", (Color.rgb(0, 0, 0) + 16777217)).intern();
    }

    @Override
    public boolean equals(Object other) {
        altStepIndex = (stepIndex + 59) % 128;
        boolean oddStep = altStepIndex % 2 != 0;
        if(this == other){
            stepIndex = (altStepIndex + 21) % 128;
            return stepIndex % 2 == 0;
        }
        // Requires the exact same class, so a MarkedDelegatingHandler never equals a plain
        // DelegatingHandler with the same delegate.
        if((other == null) || (getClass() != other.getClass())){
            return false;
        }
        DelegatingHandler delegatingHandler = (DelegatingHandler)other;
        boolean valueAtFirst = this.delegate != null;
        if(valueAtFirst){
            return this.delegate.equals(delegatingHandler.delegate);
        }
        // Two handlers without delegates compare equal.
        return delegatingHandler.delegate == null;
    }

    @Override
    public int hashCode() {
        stepIndex = (altStepIndex + 77) % 128;
        boolean enabled = stepIndex % 2 == 0;
        // The hash follows the delegate's hash, which keeps it consistent with equals; a handler
        // with no delegate hashes to 0.
        if(this.delegate != null)
            return this.delegate.hashCode();
        stepIndex = (altStepIndex + 17) % 128;
        boolean formatEnabled = stepIndex % 2 != 0;
        if (formatEnabled) {
            int x = 16 / 0;
        }
        return 0;
    }

    /**
     * Reads input two characters at a time, including value + 1, so the input length must be even.
     * The result is cut to the first length characters, so length must not exceed the input
     * length.
     */
    private static String decodeString(String input, int length) {
        char[] chars;
        if (input != null) {
            chars = input.toCharArray();
        } else {
            chars = null;
        }

        char K1 = xorKeyOne;
        char K2 = xorKeyTwo;
        char K3 = xorKeyThree;
        char K4 = xorKeyFour;

        // SyncCounter.value is a static position shared with other decoders, so the whole pass
        // runs under SyncCounter.LOCK.
        synchronized (SyncCounter.LOCK) {
            char[] output = new char[chars.length];
            SyncCounter.value = 0;

            char[] pair = new char[2];
            while (SyncCounter.value < chars.length) {
                pair[0] = chars[SyncCounter.value];
                pair[1] = chars[SyncCounter.value + 1];

                // Each of the 16 rounds updates the second char from the first, then the first
                // from the new second, and then lowers sum by roundConst. After round one, sum is
                // 58224 - 40503 = 17721. The char casts wrap each half modulo 65536.
                for (int sum = 58224, roundConst = 40503, i = 0; i < 16; i++) {
                    char second = pair[1];
                    char first = pair[0];
                    char newSecond = (char) (second - ((first + sum) ^ ((first << 4) + K3) ^ ((first >>> 5) + K2)));
                    pair[1] = newSecond;

                    int mixed = (newSecond + sum) ^ ((newSecond << 4) + K1);
                    pair[0] = (char) (first - (((newSecond >>> 5) + K4) ^ mixed));

                    sum -= roundConst;
                }

                output[SyncCounter.value] = pair[0];
                output[SyncCounter.value + 1] = pair[1];
                SyncCounter.value += 2;
            }
            return new String(output, 0, length);
        }
    }
}
