/*
 * Reacts to a state change by clearing the tracker's pending handler work and scheduling one
 * DelayedRunTask. The task waits for the tracker's access$3700 delay, or runs with no delay when
 * access$4900 accepts the new state or immediate was set. When run, the task calls access$4200; if
 * that throws, it logs the error and calls access$4300.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

final class DelayedPostCallback implements StateMonitor.Listener {
    final ActivityTracker tracker;

    private boolean immediate;

    DelayedPostCallback(ActivityTracker activityTracker, boolean z) {
        this.tracker = activityTracker;
        this.immediate = z;
    }

    @Override
    public final void onStateChanged(int i) {
        // With a null token, removeCallbacksAndMessages drops everything pending on that handler,
        // so a burst of state changes leaves only the newest task queued.
        ActivityTracker.access$4400(this.tracker).removeCallbacksAndMessages(null);
        // For example, with access$4900 false and immediate false the delay is access$3700; if
        // either is true, the delay is 0.
        ActivityTracker.access$4400(this.tracker).postDelayed(new DelayedRunTask(this), !ActivityTracker.access$4900(this.tracker, i) && !this.immediate ? ActivityTracker.access$3700(this.tracker) : 0L);
    }

    static final class DelayedRunTask extends BaseTask {
        // Call counters whose parity selects a branch.
        private static int tickCounter = 1;
        private static long cipherKey = 7420657113305135849L;
        private static int tickIndex;
        private DelayedPostCallback callback;

        DelayedRunTask(DelayedPostCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void run() {
            // Starting from tickIndex 0 the sum is 113, which is odd, so the first run takes the
            // plain path.
            int next = tickIndex + 113;
            tickCounter = next % 128;
            int parity = next % 2;
            try {
                if (parity == 0) {
                    ActivityTracker.access$4200(callback.tracker);
                    throw null;
                }
                ActivityTracker.access$4200(callback.tracker);
                return;
            } catch (Throwable th) {
                // Any Throwable is logged and answered with access$4300 rather than propagated;
                // Color.green(0) is 0, so the first key is 12227.
                Logger.logError(decryptString("", 12227 - Color.green(0)).intern(), decryptString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 49363).intern(), th);
                ActivityTracker.access$4300(callback.tracker);
                return;
            }
        }

        // Decodes an obfuscated string by XOR with a position-dependent key.
        private static String decryptString(String message, int key) {
            // Each char is XORed with its index times key and with cipherKey, and the cast keeps
            // the low 16 bits; at index 0 the index term is 0, so only cipherKey applies.
            char[] chars = (char[]) (message != null ? message.toCharArray() : message);
            String result;
            synchronized (XorState.lock) {
                XorState.key = key;
                char[] resultChars = new char[chars.length];
                XorState.index = 0;
                while (XorState.index < chars.length) {
                    resultChars[XorState.index] = (char) (int) (chars[XorState.index] ^ XorState.index * XorState.key ^ cipherKey);
                    XorState.index++;
                }
                result = new String(resultChars);
            }
            return result;
        }
    }
}
