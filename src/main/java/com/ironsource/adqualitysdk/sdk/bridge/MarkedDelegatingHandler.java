/*
 * Variant of DelegatingHandler that sets a flag on the Result it returns and prefixes its text
 * form with a decoded marker. It has its own key set and its own decoder, decodeString2, which
 * shares the parent's round structure and lock but places the keys differently.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class MarkedDelegatingHandler extends DelegatingHandler {
    private static int altStepIndex2 = 0;
    private static char xorKeyFour2 = 46466;
    private static int stepIndex2 = 1;
    /**
     * Separate from the parent's private xorKeyOne; only decodeString2 reads this one.
     */
    private static char xorKeyOne = 2480;
    private static char xorKeyThree2 = 14557;
    private static char xorKeyTwo2 = 26333;

    public MarkedDelegatingHandler(Expression delegate) {
        super(delegate);
    }

    @Override
    public final Result handle(Context2 context2, Scope scope) {
        altStepIndex2 = (stepIndex2 + 51) % 128;
        boolean successChain = altStepIndex2 % 2 == 0;
        Result result = super.handle(context2, scope);
        // The flag is set on whatever super.handle returns, including the empty Result made when
        // there is no delegate.
        result.setFlag(true);
        stepIndex2 = (altStepIndex2 + 35) % 128;
        boolean handlerReady = stepIndex2 % 2 == 0;
        if(handlerReady){
            Object test = null;
            test.toString();
        }
        return result;
    }

    @Override
    public final String toString() {
        stepIndex2 = (altStepIndex2 + 91) % 128;
        boolean isDescriptorCount = stepIndex2 % 2 == 0;
        if(isDescriptorCount){
            getDelegate();
            Object test = null;
            test.toString();
        }
        // With a delegate, the text is the marker plus the parent's toString, which appends its
        // own suffix; without one, a separate decoded placeholder is returned.
        if (getDelegate() != null) {
            int len = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
            String decoded = decodeString2("", len);
            String prefix = decoded.intern();
            StringBuilder builder = new StringBuilder().append(prefix);
            String delegateText = super.toString();
            StringBuilder fullBuilder = builder.append(delegateText);
            stepIndex2 = (altStepIndex2 + 125) % 128;
            boolean retrieveCapability = stepIndex2 % 2 != 0;
            return fullBuilder.toString();
        } else {
            int len = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
            String decoded = decodeString2("", len);
            return decoded.intern();
        }
    }

    /**
     * Uses the same pairwise 16-round pass and input length rules as the parent's decodeString.
     * Here K1 and K3 mix into the second char and K4 and K2 into the first, so the output differs
     * even with equal key values.
     */
    private static String decodeString2(String input, int length) {
        char[] chars;
        if (input != null) {
            chars = input.toCharArray();
        } else {
            chars = null;
        }

        char K1 = xorKeyOne;
        char K2 = xorKeyTwo2;
        char K3 = xorKeyThree2;
        char K4 = xorKeyFour2;

        // Shares SyncCounter.LOCK and SyncCounter.value with the parent's decoder, so the two
        // decoders never run at the same time.
        synchronized (SyncCounter.LOCK) {
            char[] output = new char[chars.length];
            SyncCounter.value = 0;

            char[] pair = new char[2];
            while (SyncCounter.value < chars.length) {
                pair[0] = chars[SyncCounter.value];
                pair[1] = chars[SyncCounter.value + 1];

                for (int sum = 58224, roundConst = 40503, i = 0; i < 16; i++) {
                    char second = pair[1];
                    char first = pair[0];
                    char newSecond = (char) (second - ((first + sum) ^ ((first << 4) + K1) ^ ((first >>> 5) + K3)));
                    pair[1] = newSecond;

                    int mixed = (newSecond + sum) ^ ((newSecond << 4) + K4);
                    pair[0] = (char) (first - (((newSecond >>> 5) + K2) ^ mixed));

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
