/*
 * Supplies a service's names, target class, source pair and bridge, decoding each name from a
 * static lookup table. Each string method computes a small integer that decodeString adds to every
 * input byte before indexing the table, then interns the decoded text. Each method also rewrites
 * two static step counters on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinSdk;

public final class MediationDescriptor implements ServiceDescriptor {
    private static int stepIndex = 1;
    private static int tempIndex;
    private static char[] lookupTable = {};
    /**
     * Both flags are private, start true and are never reassigned here, so decodeString always
     * takes its byte branch.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * Subtracted from every table entry to give the output character.
     */
    private static int offset = 171;

    @Override
    public final String getPrimaryName() {
        int multiplier = 127;
        int shift = 16;
        int result;

        stepIndex = (tempIndex + 101) % 128;
        boolean variant = stepIndex % 2 == 0;
        // An even counter picks 65 and an unsigned shift of 52, which Java masks to five bits, so
        // the shift is really 20. An odd counter picks 127 with a signed shift of 16.
        if(variant) {
            multiplier = 65;
            shift = 52;
            result = multiplier + (ViewConfiguration.getTapTimeout() >>> shift);
        } else {
            result = multiplier + (ViewConfiguration.getTapTimeout() >> shift);
        }
        String decoded = decodeString(null, null, result, "");
        decoded = decoded.intern();
        tempIndex = (stepIndex + 107) % 128;
        boolean deadlockFlag = tempIndex % 2 != 0;
        if (deadlockFlag) {
            Object test = null;
            test.toString();
        }

        return decoded;
    }

    /**
     * Both branches pick the same imported SDK class as the target.
     */
    @Override
    public final Class getTargetClass() {
        tempIndex = (stepIndex + 107) % 128;
        boolean statusFlag = tempIndex % 2 != 0;

        Class targetClass;
        if(statusFlag){
            targetClass = AppLovinSdk.class;
            int x = 97 / 0;
        } else {
            targetClass = AppLovinSdk.class;
        }

        tempIndex = (stepIndex + 29) % 128;
        boolean integrityFlag = tempIndex % 2 != 0;
        if(integrityFlag){
            Object test = null;
            test.toString();
        }

        return targetClass;
    }

    @Override
    public final Registry.Pair2 getSourcePair() {
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so firstLength is -16777089 + 16777216 =
        // 127.
        int firstLength = -16777089 - Color.rgb(0, 0, 0);
        String firstDecoded = decodeString(null, null, firstLength, "");
        String firstName = firstDecoded.intern();
        int secondLength = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        String secondDecoded = decodeString(null, null, secondLength, "");
        String secondName = secondDecoded.intern();
        Registry.Pair2 pair = new Registry.Pair2(firstName, secondName);
        stepIndex = (tempIndex + 123) % 128;
        boolean bundleFlag = stepIndex % 2 == 0;
        if(bundleFlag){
            Object test = null;
            test.toString();
        }
        return pair;
    }

    /**
     * Wraps a decoded name in a new NameDescriptor on each call.
     */
    @Override
    public final AbstractBridge getDescriptor() {
        int length = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
        String decoded = decodeString(null, null, length, "");
        String name = decoded.intern();
        NameDescriptor descriptor = new NameDescriptor(name);
        tempIndex = (stepIndex + 11) % 128;
        boolean stateFlag = tempIndex % 2 == 0;
        return descriptor;
    }

    @Override
    public final String getSecondaryName() {
        tempIndex = (stepIndex + 29) % 128;
        boolean result = tempIndex % 2 != 0;

        // Color.green(0) is 0, so the value passed is 127.
        int type = 127 + Color.green(0);
        String decoded = decodeString(null, null, type, "");
        String name = decoded.intern();
        tempIndex = (stepIndex + 85) % 128;
        boolean finalFlag = tempIndex % 2 != 0;
        return name;
    }

    /**
     * Reads the input from the end: output[i] comes from input element count - 1 - i, plus length
     * for bytes or minus length for chars and ints. That sum indexes the table, and offset is
     * subtracted from the entry. Java bytes are signed, so a byte of -1 with length 127 reads
     * entry 126. Only the argument the chosen branch uses must be non-null.
     */
    private static String decodeString(int[] lengthArray, String input, int length, String originalString) {
        try {
            byte[] byteArray = (byte[]) (originalString != null ? originalString.getBytes("") : originalString);
            char[] charArray = (char[]) (input != null ? input.toCharArray() : input);

            char[] mappedArray;
            int mappedLength;

            // SyncCounters.count and SyncCounters.index are static and shared, so the whole decode
            // runs under SyncCounters.LOCK.
            synchronized (SyncCounters.LOCK) {
                mappedArray = MediationDescriptor.lookupTable;

                int currentOffset = offset;
                if (useBytes) {
                    mappedLength = SyncCounters.count = byteArray.length;
                    char[] resultArray = new char[mappedLength];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        resultArray[SyncCounters.index] = (char) (mappedArray[byteArray[SyncCounters.count - 1 - SyncCounters.index] + length] - currentOffset);
                        SyncCounters.index++;
                    }
                    return new String(resultArray);
                } else if (useChars) {
                    mappedLength = SyncCounters.count = charArray.length;
                    char[] resultArray = new char[mappedLength];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        resultArray[SyncCounters.index] = (char) (mappedArray[charArray[SyncCounters.count - 1 - SyncCounters.index] - length] - currentOffset);
                        SyncCounters.index++;
                    }
                    return new String(resultArray);
                } else {
                    mappedLength = SyncCounters.count = lengthArray.length;
                    char[] resultArray = new char[mappedLength];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        resultArray[SyncCounters.index] = (char) (mappedArray[lengthArray[SyncCounters.count - 1 - SyncCounters.index] - length] - currentOffset);
                        SyncCounters.index++;
                    }
                    return new String(resultArray);
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including a checked encoding exception from getBytes, goes to rethrow
            // and escapes unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable, even a checked one, is thrown as is
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrow(t), so their method still ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
