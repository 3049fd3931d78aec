/*
 * Handles an uncaught exception in three steps. It reports the exception through ErrorReporter
 * with three decoded strings, flushes the tracker, and then passes the same thread and exception
 * to the handler returned by access$5300. Because of this order, reporting and flushing finish
 * before that other handler runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
    // Call counters whose parity selects a branch.
    private static int tickCounter = 1;
    private static int tickIndex;
    private static char cipherKeyB = '\ub493';
    private static char cipherKeyC = '\u97c1';
    private static char cipherKeyD = '\u6771';
    private static char cipherKeyA = '\ua925';
    private ActivityTracker tracker;

    CrashHandler(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        int next = tickCounter + 57;
        tickIndex = next % 128;
        int parity = next % 2;
        float scrollFriction;
        // View.resolveSizeAndState(0, 0, 0) returns 0, so the first length is 9; the second is 17
        // plus the sign of the scroll friction; the third is 9 minus myPid() >> 22.
        ErrorReporter.report(decryptString("", 9 - View.resolveSizeAndState(0, 0, 0)).intern(), decryptString("", ((scrollFriction = ViewConfiguration.getScrollFriction()) > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17).intern(), decryptString("", 9 - (Process.myPid() >> 22)).intern(), e);
        this.tracker.flush();
        // Delegating means the exception does not stop here, so the handler from access$5300 still
        // receives it.
        ActivityTracker.access$5300(this.tracker).uncaughtException(t, e);
        int nextAfter = tickCounter + 75;
        tickIndex = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            int unreachable = 6 / 0;
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher over char pairs.
    private static String decryptString(String message, int seed) {
        // Input is read two chars at a time, so an odd-length message reads past the end; each
        // pair goes through 16 rounds, with sum starting at 58224 and dropping by 40503 per round,
        // and the char casts cut each step to 16 bits.
        char[] chars = (char[]) (message != null ? message.toCharArray() : message);
        String result;
        synchronized (SyncCounter.LOCK) {
            char[] resultChars = new char[chars.length];
            SyncCounter.value = 0;
            char[] block = new char[2];
            while (SyncCounter.value < chars.length) {
                block[0] = chars[SyncCounter.value];
                block[1] = chars[SyncCounter.value + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char decrypted = (char) (second - (first + sum ^ (first << 4) + cipherKeyA ^ (first >>> 5) + cipherKeyB));
                    block[1] = decrypted;
                    int mixed = decrypted + sum ^ (decrypted << 4) + cipherKeyC;
                    block[0] = (char) (first - ((decrypted >>> 5) + cipherKeyD ^ mixed));
                    sum -= 40503;
                }
                resultChars[SyncCounter.value] = block[0];
                resultChars[SyncCounter.value + 1] = block[1];
                SyncCounter.value += 2;
            }
            // Only the first seed chars of the decoded buffer form the returned string.
            result = new String(resultChars, 0, seed);
        }
        return result;
    }
}
