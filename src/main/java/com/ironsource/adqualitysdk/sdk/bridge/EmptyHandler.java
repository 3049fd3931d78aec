/*
 * Ignores its context and returns a fresh, initialized Result holding null. toString decodes a
 * fixed label with a routine that shifts each character, rotates the array and may reverse it,
 * using shared static decode state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class EmptyHandler extends BaseHandler {
    private static int stepIndex = 1;
    /**
     * Subtracted from every character after blockSize is added, so the net shift per character is
     * blockSize minus 129.
     */
    private static int xorKey = 129;
    private static int altStepIndex = 0;

    @Override
    public final Result handle(Context2 context, Scope scope) {
        Result result = new Result(null);
        // initialize() runs before returning; DelegatingHandler's empty Result gets no such call.
        result.initialize();
        stepIndex = (altStepIndex + 77) % 128;
        boolean isCompleted = stepIndex % 2 != 0;
        return result;
    }


    @Override
    public final String toString() {
        stepIndex = (altStepIndex + 35) % 128;
        boolean isFinished = stepIndex % 2 != 0;
        int length = 6 + KeyEvent.getDeadChar(0, 0);
        int shift = 225 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The ternary gives the sign of the packed position (-1, 0 or 1), so rotation is 5, 6 or
        // 7.
        int rotation = 6 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
        String decoded = decodeString(length, true, shift, rotation, "");
        String intern = decoded.intern();
        altStepIndex = (stepIndex + 83) % 128;
        boolean isCompletedWhile = altStepIndex % 2 != 0;
        if(isCompletedWhile) {
            Object test = null;
            test.toString();
        }
        return intern;
    }

    /**
     * Works in three stages: add blockSize minus xorKey to each of the first length input
     * characters, rotate left by offset, then reverse if reverseFlag is set. For example, abcde
     * with offset 2 becomes cdeab, and reversing that gives baedc. The input needs at least length
     * characters, and offset must not exceed length.
     */
    private static String decodeString(int length, boolean reverseFlag, int blockSize, int offset, String input) {
        char[] byteArray = input != null ? input.toCharArray() : null;
        String result;
        // DecodeState.index is static and shared, so the lock keeps concurrent calls from
        // corrupting each other's position.
        synchronized (DecodeState.lock) {
            char[] mappedArray = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.charValue = byteArray[DecodeState.index];
                mappedArray[DecodeState.index] = (char) (DecodeState.charValue + blockSize);
                mappedArray[DecodeState.index] = (char) (mappedArray[DecodeState.index] - xorKey);
                DecodeState.index++;
            }
            if (offset > 0) {
                DecodeState.offset = offset;
                char[] tempArray = new char[length];
                System.arraycopy(mappedArray, 0, tempArray, 0, length);
                // These two copies move the first offset characters to the end and the rest to the
                // front.
                System.arraycopy(tempArray, 0, mappedArray, length - DecodeState.offset, DecodeState.offset);
                System.arraycopy(tempArray, DecodeState.offset, mappedArray, 0, length - DecodeState.offset);
            }
            if (reverseFlag) {
                char[] reversedArray = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversedArray[DecodeState.index] = mappedArray[length - (DecodeState.index) - 1];
                    DecodeState.index++;
                }
                mappedArray = reversedArray;
            }
            result = new String(mappedArray);
        }

        return result;
    }
}
