/*
 * Adapts a BaseTask to a Choreographer frame callback. On each frame the wrapped task runs through
 * MainThread.runImmediately. Any Throwable the task raises is caught and passed to Logger.error
 * along with two strings built by decodeText, so a failing task does not propagate out of doFrame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;
import android.view.Choreographer;
import android.view.KeyEvent;

final class FrameTaskCallback implements Choreographer.FrameCallback {
    /**
     * These static fields drive decodeText: flagA is true and nothing shown changes it, so
     * decodeText takes its first branch.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int seed = 71;
    private static char[] table = "".toCharArray();
    private BaseTask task;

    FrameTaskCallback(BaseTask task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        try {
            MainThread.runImmediately(task);
        } catch (Throwable error) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger.error(decodeText(null, null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "").intern(), decodeText(null, null, KeyEvent.keyCodeFromString("") + 127, "").intern(), error, false);
        }
    }

    /**
     * Each branch builds its result back to front. result[0] comes from the last input element,
     * whose value shifted by caesarShift indexes table, and seed is subtracted from that entry.
     * The whole conversion holds SyncCounters.LOCK because the loop counters are shared static
     * fields.
     */
    private static String decodeText(int[] keys, String encoded, int caesarShift, String fileKey){
        try {
            byte[] inputBytes = fileKey != null ? fileKey.getBytes("") : null;
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            synchronized (SyncCounters.LOCK){
                char[] chars = table;
                int shift = seed;
                if(flagA){
                    SyncCounters.count = inputBytes.length;
                    char[] result = new char[SyncCounters.count];
                    for(SyncCounters.index = 0;SyncCounters.index < SyncCounters.count;SyncCounters.index++){
                        result[SyncCounters.index] = (char) (chars[inputBytes[SyncCounters.count - 1 - SyncCounters.index] + caesarShift] - shift);
                    }

                    return new String(result);
                }
                if(flagB){
                    SyncCounters.count = encodedChars.length;
                    char[] result = new char[SyncCounters.count];
                    for(SyncCounters.index = 0;SyncCounters.index < SyncCounters.count;SyncCounters.index++){
                        result[SyncCounters.index] = (char) (chars[encodedChars[SyncCounters.count - 1 - SyncCounters.index] - caesarShift] - shift);
                    }

                    return new String(result);
                }
                SyncCounters.count = keys.length;
                char[] result = new char[SyncCounters.count];
                for(SyncCounters.index = 0;SyncCounters.index < SyncCounters.count;SyncCounters.index++){
                    result[SyncCounters.index] = (char) (chars[keys[SyncCounters.count - 1 - SyncCounters.index] - caesarShift] - shift);
                }

                return new String(result);
            }
        } catch (Throwable undeclared) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable escapes without wrapping, and
        // the return type lets callers write throw.
        throw (T) thrown;
    }
}
