/*
 * Turns activity resume and pause callbacks into tasks handed to MainThreadPoster, so the work
 * runs later instead of inside the callback. On resume, the task notifies a tracker-supplied
 * object and sends a JSON event naming the activity's runtime class through
 * ActivityTracker.sendEvent. Event names and JSON keys are rebuilt on every call by two string
 * decoders. Each decoder reads a static table and holds a shared lock while it works. The static
 * tick fields are read and written by several methods without synchronization.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityLifecycleListener implements ActivityStateListener {
    // Call counters whose parity selects a branch.
    static int tickIndex;
    static int tickCounter = 1;
    private static char[] cipherTable = {};
    final ActivityTracker tracker;

    ActivityLifecycleListener(ActivityTracker activityTracker) {
        this.tracker = activityTracker;
    }

    /**
     * The resume task uses this entry point to get the activity JSON; it wraps buildActivityInfo
     * between two tick updates. With tickCounter at its initial 1, the sums are 116 and 96, both
     * even, so the built object is returned.
     */
    static JSONObject access$3400(Activity activity) {
        int next = tickCounter + 115;
        tickIndex = next % 128;
        if (next % 2 != 0) {
            buildActivityInfo(activity);
            throw null;
        }
        JSONObject jsonObject = buildActivityInfo(activity);
        int nextAfter = tickCounter + 95;
        tickIndex = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            throw null;
        }
        return jsonObject;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The listener does no work itself; the task carries this listener and the activity so the
        // event is produced when the posted task runs.
        MainThreadPoster.post(new ActivityResumedTask(this, activity));
        int next = tickCounter + 97;
        tickIndex = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Follows the same pattern as onActivityResumed, but advances tickCounter from tickIndex,
        // which changes the sums that access$3400 computes on later calls.
        MainThreadPoster.post(new ActivityPausedTask(this, activity));
        int next = tickIndex + 53;
        tickCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Builds a single-entry object that maps a decoded key to the activity's runtime class name,
     * so a subclass reports its own name.
     */
    static JSONObject buildActivityInfo(Activity activity) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(decryptString("", false, new int[]{}).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            // If put fails, the error is logged and the still-empty object is returned, so a JSON
            // failure gives an empty object rather than an exception.
            Logger.log(decryptString("", false, new int[]{}).intern(), decryptString(null, true, new int[]{}).intern());
            return jsonObject;
        }
        int next = tickCounter + 51;
        tickIndex = next % 128;
        int parity = next % 2;
        return jsonObject;
    }

    // Decodes an obfuscated string from the character table: params are offset, length, shift and rotation.
    private static String decryptString(String message, boolean reverse, int[] params) {
        try {
            // A non-null message supplies one byte per output char, which acts as the low bit in
            // the decoding loop below; a null message skips that loop.
            byte[] bits = (byte[]) (message != null ? message.getBytes("") : message);
            String result;
            // The lock guards ShuffleState.index, a static loop counter shared by every caller, so
            // two threads decoding at once cannot interleave their positions.
            synchronized (ShuffleState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                // params[0] and params[1] pick a slice of cipherTable; if offset plus length runs
                // past the table, arraycopy throws and the catch passes the error on.
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    ShuffleState.index = 0;
                    char previous = '\0';
                    while (ShuffleState.index < length) {
                        if (bits[ShuffleState.index] == 1) {
                            // Each char becomes twice the table char, plus the bit, minus the
                            // previous decoded char; for example, table char 5, bit 1 and previous
                            // 3 give 10 + 1 - 3 = 8, which becomes previous for the next position.
                            decoded[ShuffleState.index] = (char) ((chars[ShuffleState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ShuffleState.index] = (char) ((chars[ShuffleState.index] << 1) - previous);
                        }
                        previous = decoded[ShuffleState.index];
                        ShuffleState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
                // abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, and the order matters: swapping the two steps
                // changes the output.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShuffleState.index = 0;
                    while (ShuffleState.index < length) {
                        reversed[ShuffleState.index] = chars[length - ShuffleState.index - 1];
                        ShuffleState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char; a zero or
                // negative shift leaves the chars unchanged.
                if (shift > 0) {
                    ShuffleState.index = 0;
                    while (ShuffleState.index < length) {
                        chars[ShuffleState.index] = (char) (chars[ShuffleState.index] - params[2]);
                        ShuffleState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a bad charset name or out-of-range indices, is passed on as
            // is, without a checked throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Posted by onActivityResumed; when run, it notifies the object returned by access$5000 and
     * sends the activity JSON built by access$3400.
     */
    static final class ActivityResumedTask extends BaseTask {
        // Call counters whose parity selects a branch.
        private static int taskTickIndex;
        private static int taskTickCounter = 1;
        private static int[] cipherKeys = {};
        private ActivityLifecycleListener listener;
        private Activity activity;

        ActivityResumedTask(ActivityLifecycleListener listener, Activity activity) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public final void run() {
            int next = taskTickCounter + 109;
            taskTickIndex = next % 128;
            int parity = next % 2;
            // Color.blue(0) is 0, so the decoded name here is 10 chars long.
            ActivityTracker.access$5000(listener.tracker).onEvent(decryptBlocks(new int[]{}, 10 - Color.blue(0)).intern());
            // The JSON payload is built when the task runs, not when the resume callback fired.
            listener.tracker.sendEvent(decryptBlocks(new int[]{}, 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), ActivityLifecycleListener.access$3400(activity));
            int nextAfter = taskTickIndex + 27;
            taskTickCounter = nextAfter % 128;
            int parityAfter = nextAfter % 2;
        }

        // Decodes an obfuscated string with a 16-round Feistel cipher over int pairs.
        private static String decryptBlocks(int[] data, int length) {
            String result;
            synchronized (FeistelState.lock) {
                char[] block = new char[4];
                // Each pair of ints yields four chars, so the buffer holds twice as many chars as
                // there are ints; data must have even length, or the read at index + 1 goes past
                // the end.
                char[] resultChars = new char[data.length << 1];
                // Working on a clone keeps transformKeys away from the static cipherKeys; the
                // array needs at least 18 entries, because keys[16] and keys[17] are read.
                int[] keys = (int[]) cipherKeys.clone();
                FeistelState.index = 0;
                while (FeistelState.index < data.length) {
                    block[0] = (char) (data[FeistelState.index] >> 16);
                    block[1] = (char) data[FeistelState.index];
                    block[2] = (char) (data[FeistelState.index + 1] >> 16);
                    block[3] = (char) data[FeistelState.index + 1];
                    FeistelState.left = (block[0] << 16) + block[1];
                    FeistelState.right = (block[2] << 16) + block[3];
                    FeistelState.transformKeys(keys);
                    // Each of the sixteen rounds XORs left with its round key, mixes it through
                    // round into right, and then swaps the two halves.
                    for (int step = 0; step < 16; step++) {
                        FeistelState.right = FeistelState.round(FeistelState.left ^= keys[step]) ^ FeistelState.right;
                        int swap = FeistelState.left;
                        FeistelState.left = FeistelState.right;
                        FeistelState.right = swap;
                    }
                    // This extra swap undoes the final round's swap; after it, keys[16] and
                    // keys[17] are XORed into right and left.
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                    FeistelState.right = swap ^ keys[16];
                    FeistelState.left ^= keys[17];
                    int left = FeistelState.left;
                    int right = FeistelState.right;
                    block[0] = (char) (FeistelState.left >>> 16);
                    block[1] = (char) FeistelState.left;
                    block[2] = (char) (FeistelState.right >>> 16);
                    block[3] = (char) FeistelState.right;
                    // Because transformKeys runs before and after each block, every block starts
                    // from the keys as the previous block left them.
                    FeistelState.transformKeys(keys);
                    resultChars[FeistelState.index << 1] = block[0];
                    resultChars[(FeistelState.index << 1) + 1] = block[1];
                    resultChars[(FeistelState.index << 1) + 2] = block[2];
                    resultChars[(FeistelState.index << 1) + 3] = block[3];
                    FeistelState.index += 2;
                }
                // The output is cut to length chars, which may be fewer than the buffer holds but
                // must not exceed it.
                result = new String(resultChars, 0, length);
            }
            return result;
        }
    }
}
