/*
 * Runs on a worker after an activity is destroyed: when the reporter has a revenue report pending,
 * it dispatches a decoded string to the reporter's sink and clears the flag. Static counters are
 * stepped on every run, and decodeShuffled builds the string under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class ReportTask extends BaseTask {

    private LifecycleListener outer;

    ReportTask(LifecycleListener outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() throws Exception {
        if (outer.reporter.reportPending) {
            int i = pendingCounter + 109;
            counterA = i % 128;
            int i2 = i % 2;
            outer.reporter.sink.dispatch(decodeShuffled(
                    23 - ((byte) KeyEvent.getModifierMetaStateMask()),
                    false,
                    193 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3,
                    "")
                    .intern());
            // Cleared only after dispatch returns, so later destroys send nothing until report
            // sets the flag again; if dispatch throws, the flag stays set.
            outer.reporter.reportPending = false;
        }
        int i3 = counterA + 93;
        pendingCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    private static int xorKey = 91;
    private static int counterA = 1;
    private static int pendingCounter = 0;

    /**
     * Shifts each of the first first chars of text by value minus xorKey, then rotates or reverses
     * as asked; text must hold at least first chars.
     */
    private static String decodeShuffled(int first, boolean second, int value, int rotate, String text) {
        char[] charArray = text != null ? text.toCharArray() : null;
        // DecodeState's fields are shared statics, so the lock keeps concurrent decodes from
        // corrupting each other's index.
        synchronized (DecodeState.lock) {
            char[] cArr = new char[first];
            DecodeState.index = 0;
            while (DecodeState.index < first) {
                DecodeState.charValue = charArray[DecodeState.index];
                cArr[DecodeState.index] = (char) ((DecodeState.charValue + (char) value) - xorKey);
                DecodeState.index++;
            }
            if (rotate > 0) {
                DecodeState.offset = rotate;
                char[] cArr2 = new char[first];
                System.arraycopy(cArr, 0, cArr2, 0, first);
                // Rotates left by offset: first 5 and offset 2 turn abcde into cdeab.
                System.arraycopy(cArr2, 0, cArr, first - DecodeState.offset, DecodeState.offset);
                System.arraycopy(cArr2, DecodeState.offset, cArr, 0, first - DecodeState.offset);
            }
            if (second) {
                char[] cArr3 = new char[first];
                DecodeState.index = 0;
                while (DecodeState.index < first) {
                    cArr3[DecodeState.index] = cArr[(first - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }

}
