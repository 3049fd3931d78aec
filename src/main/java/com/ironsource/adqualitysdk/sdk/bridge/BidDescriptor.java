/*
 * Supplies a service's two names, its target class, a source pair and a bridge, decoding every
 * string it returns from a static character table. Each string method computes a character key, a
 * length and a start index, passes them to decodeString, and interns the result. The methods also
 * rewrite two static step counters, so calls share state across threads and instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.amazon.device.ads.DTBAdRequest;

public final class BidDescriptor implements ServiceDescriptor {
    /**
     * Multiplied by each output position to form a per-character key; the long product is cut to
     * int and then to its low 16 bits when mixed in.
     */
    private static long xorMultiplier = 1829749457520328973L;
    /**
     * Each method rewrites one step counter from the other, reducing modulo 128 every time, so
     * both stay in 0..127.
     */
    private static int stepIndex = 1;
    private static int altStepIndex = 0;
    /**
     * Source characters for decodeString; each call reads blockSize entries from startIndex on, so
     * that range must lie inside the table.
     */
    private static char[] lookupTable = {};



    @Override
    public final String getPrimaryName() {
        int shift =  (ViewConfiguration.getWindowTouchSlop() >> 8);
        int base = 56460;
        int xorValue = 34;
        int index = 0;
        char ch = '0';
        String decoded;

        altStepIndex = (stepIndex + 47) % 128;
        boolean lockdownFlag = altStepIndex % 2 != 0;

        decoded = decodeString( (char) (base + shift), Color.red(0) + xorValue, TextUtils.lastIndexOf("", ch, index) + 1);
        // Interning returns the canonical String instance, so repeated calls hand back the same
        // object for the same text.
        decoded = decoded.intern();
        altStepIndex = (stepIndex + 87) % 128;
        boolean devFlag = altStepIndex % 2 != 0;
        if (devFlag) {
            int x = 95/0;
        }

        return decoded;
    }

    @Override
    public final Class getTargetClass() {
        altStepIndex = (stepIndex + 113) % 128;
        boolean lockFlag = altStepIndex % 2 != 0;

        if(lockFlag) {
            Class<DTBAdRequest> res =  DTBAdRequest.class;
            Object test = null;
            test.toString();
        }

        return DTBAdRequest.class;
    }

    /**
     * Decodes two names with different keys, lengths and offsets and returns them in a new
     * Registry.Pair2, first name then second.
     */
    @Override
    public final Registry.Pair2 getSourcePair() {
        String firstDecoded = decodeString((char) (46050 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)), (20 - (ViewConfiguration.getTouchSlop() >> 8)), (34 - Gravity.getAbsoluteGravity(0, 0)));
        String firstName = firstDecoded.intern();
        String secondDecoded = decodeString( (char) (26726 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), ((android.os.Process.myPid() >> 22) + 3), ((android.os.Process.myTid() >> 22) + 54));
        String secondName = secondDecoded.intern();
        Registry.Pair2 pair = new Registry.Pair2(firstName, secondName);

        altStepIndex = (stepIndex + 101) % 128;
        boolean buildFlag = altStepIndex % 2 != 0;

        if(buildFlag) {
            int x = 42/0;
        }
        return pair;
    }

    /**
     * Wraps a decoded name in a new bridge object, so each call returns a distinct bridge.
     */
    @Override
    public final AbstractBridge getDescriptor() {
        int shift = 42134 - Color.red(0);
        int base = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int xorValue = 57 + KeyEvent.getDeadChar(0, 0);

        String decoded = decodeString((char) shift, base, xorValue);
        String name = decoded.intern();
        AmazonAdBridge bridge = new AmazonAdBridge(name);

        altStepIndex = (stepIndex + 11) % 128;
        boolean statusFlag = altStepIndex % 2 != 0;

        if(statusFlag){
            Object test = null;
            test.toString();
        }

        return bridge;
    }

    /**
     * Unlike the other methods, this one writes stepIndex from altStepIndex before decoding.
     */
    @Override
    public final String getSecondaryName() {
       stepIndex = (altStepIndex + 69) % 128;
       boolean stepFlag = stepIndex % 2 != 0;

       int shift = (42133 - TextUtils.indexOf("", '0', 0, 0));
       int base = 8 - TextUtils.indexOf("", '0', 0, 0);
       int xorValue = (57 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));

       String decoded = decodeString((char) shift, base, xorValue);
       decoded = decoded.intern();

       altStepIndex = (stepIndex + 105) % 128;
       boolean sysFlag = altStepIndex % 2 != 0;

        return decoded;
    }

    /**
     * Builds output[i] = lookupTable[startIndex + i] XOR (int)(i * xorMultiplier) XOR xorInit,
     * each kept to 16 bits. At i = 0 the product term is 0, so the first character is just the
     * table entry XOR xorInit. A blockSize of 0 yields an empty string.
     */
    private static String decodeString(char xorInit, int blockSize, int startIndex) {
        char[] output;
        // SharedState.count is a static loop counter shared with other callers; holding the lock
        // keeps concurrent decodes from advancing each other's index.
        synchronized (SharedState.lock) {
            output = new char[blockSize];
            SharedState.count = 0;
            while (SharedState.count < blockSize) {

                int currentIndex = (int) (SharedState.count * xorMultiplier);
                char mappedChar = lookupTable[SharedState.count + startIndex];
                char xored = (char) (mappedChar ^ currentIndex);
                char finalChar = (char) (xored ^ xorInit);

                output[SharedState.count] = finalChar;
                SharedState.count++;
            }
        }
        return new String(output);
    }

}
