/*
 * Tracks which activity is current and whether the app is in the foreground, and forwards
 * lifecycle events to registered ActivityCallbacks. getInstance lazily creates a single
 * ActivityLifecycleTracker; init must be given the Application so the tracker can register for
 * lifecycle callbacks. Each event copies the callback set through getCallbacks and forwards the
 * event to each callback. Start and stop events keep a weak map of started activities: its size
 * answers isInForeground, and moving between one and zero entries triggers showActivity or
 * hideActivity unless a configuration change is in progress. ForegroundTracker instead asks
 * ActivityManager for running processes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker {
    private static ActivityTracker instance;
    /**
     * Written in onActivityStopped from isChangingConfigurations; while true, the show and hide
     * dispatches are skipped, so a rotation's stop and restart do not look like leaving and
     * re-entering the foreground.
     */
    boolean changingConfigurations = false;
    /**
     * A HashSet, so adding the same callback twice keeps one entry; it is guarded by this
     * instance's monitor.
     */
    private Set<ActivityCallbacks> callbacks = new HashSet<>();

    public abstract void init(Application application, Activity activity);

    public abstract boolean isInForeground();

    public abstract Activity getCurrentActivity();

    public final synchronized void addCallback(ActivityCallbacks callback) {
        this.callbacks.add(callback);
    }

    public final synchronized void removeCallback(ActivityCallbacks callback) {
        this.callbacks.remove(callback);
    }

    /**
     * Returns a copy, so dispatch loops run without holding the lock and a callback may add or
     * remove callbacks during dispatch without disturbing the iteration.
     */
    protected final synchronized List<ActivityCallbacks> getCallbacks() {
        return new ArrayList<>(this.callbacks);
    }

    /**
     * Synchronized on the class so concurrent first calls create one instance; only
     * ActivityLifecycleTracker is created here.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
        }

        return instance;
    }

    /**
     * Answers foreground state from the process list rather than from lifecycle events; it never
     * knows a current activity, so getCurrentActivity returns null.
     */
    static final class ForegroundTracker extends ActivityTracker {
        private static char[] ENCODED_CHARS = {};
        private Context context;

        private ForegroundTracker() {
        }

        @Override
        public final synchronized void init(Application application, Activity activity) {
            // The application's context wins when both are given; init must get a non-null
            // application or activity before isInForeground runs, since that method dereferences
            // context.
            if (application != null) {
                this.context = application.getApplicationContext();
            } else if (activity != null) {
                this.context = activity.getApplicationContext();
            }

        }

        @Override
        public final Activity getCurrentActivity() {
            return null;
        }

        @Override
        public final boolean isInForeground() {
            // The service name passed to getSystemService is produced by decode at run time.
            List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) this.context.getSystemService(decode("", false, new int[]{}).intern())).getRunningAppProcesses();
            // A null process list gives no information and is treated as background.
            if (processes == null) {
                return false;
            }

            String packageName = this.context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // 100 is the value of RunningAppProcessInfo.IMPORTANCE_FOREGROUND; only a process
                // named exactly as the package matches, so a secondary process such as
                // "pkg:remote" does not count.
                if (info.importance == 100 && info.processName.equals(packageName)) {
                    return true;
                }
            }

            return false;
        }

        // Decodes an obfuscated string from the encoded character table.
        private static String decode(String mask, boolean reverse, int[] params) {
            // params holds offset, length, shift and rotation; length chars are copied from
            // ENCODED_CHARS at offset, then optionally unmixed with the mask bits, rotated,
            // reversed and shifted down, in that order.
            try {
                byte[] bits = mask != null ? mask.getBytes("") : null;
                String result;
                // CharCipher.index is a shared static loop counter, so every pass that uses it
                // must hold CharCipher.lock or concurrent calls would corrupt each other's loops.
                synchronized (CharCipher.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = ENCODED_CHARS;
                    char[] chars = new char[length];
                    System.arraycopy(source, offset, chars, 0, length);
                    if (bits != null) {
                        char[] decoded = new char[length];
                        CharCipher.index = 0;
                        char previous = '\0';
                        while (CharCipher.index < length) {
                            if (bits[CharCipher.index] == 1) {
                                // Each output char is the source char doubled, plus one when its
                                // mask byte is 1, minus the previous output char; for example 0x30
                                // with bit 1 after 0x10 gives 0x60 + 1 - 0x10 = 0x51.
                                decoded[CharCipher.index] = (char) ((chars[CharCipher.index] << 1) + 1 - previous);
                            } else {
                                decoded[CharCipher.index] = (char) ((chars[CharCipher.index] << 1) - previous);
                            }
                            previous = decoded[CharCipher.index];
                            CharCipher.index++;
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Left rotation by rotation places: with "abcde" and rotation 2,
                        // copy[0..2) moves to index 3 and copy[2..5) to index 0, giving "cdeab".
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        CharCipher.index = 0;
                        while (CharCipher.index < length) {
                            reversed[CharCipher.index] = chars[length - CharCipher.index - 1];
                            CharCipher.index++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        CharCipher.index = 0;
                        while (CharCipher.index < length) {
                            // params[2] is the same value as shift, so every char is lowered by
                            // shift.
                            chars[CharCipher.index] = (char) (chars[CharCipher.index] - params[2]);
                            CharCipher.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                // Any failure, including a checked exception, leaves decode unchanged through
                // sneakyThrow; the throw keyword only lets the call site end the method.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so no ClassCastException occurs and the
            // original throwable propagates even though it is undeclared.
            throw (T) thrown;
        }
    }

    static final class ActivityLifecycleTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Key schedule for decrypt; each call clones it because reverseKey reorders the array in
         * place.
         */
        private static int[] KEY = {};
        private WeakReference<Application> application;
        private WeakReference<Activity> currentActivity;
        /**
         * Weak keys let an activity that is never stopped be dropped once it is collected; the
         * Boolean value is only a marker, and the map is guarded by this instance's monitor.
         */
        private Map<Activity, Boolean> startedActivities;

        private ActivityLifecycleTracker() {
            this.startedActivities = new WeakHashMap<>();
        }

        @Override
        public final void init(Application application, Activity activity) {
            synchronized (this) {
                // Only the first init registers; later calls are ignored even with another
                // application, and the first call needs a non-null application because
                // registerActivityLifecycleCallbacks is called on it.
                if (this.application == null) {
                    this.application = new WeakReference<>(application);
                    if (activity != null) {
                        // The activity passed in was created and started before registration, so
                        // it seeds both the current activity and the started map; isInForeground
                        // then returns true right away.
                        this.setCurrentActivity(activity);
                        synchronized (this) {
                            this.startedActivities.put(activity, Boolean.TRUE);
                        }
                    }

                    application.registerActivityLifecycleCallbacks(this);
                }

            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // Null before any activity has been seen or after the weakly held activity is
            // collected.
            return this.currentActivity != null ? this.currentActivity.get() : null;
        }

        private void setCurrentActivity(Activity activity) {
            this.currentActivity = new WeakReference<>(activity);
            // ActivityHelper's copy is updated on the main thread, in the order the tasks were
            // posted.
            MainThread.post(new ActivityTask(activity));
        }

        @Override
        public final synchronized boolean isInForeground() {
            return this.startedActivities.size() > 0;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            try {
                // A resumed activity always becomes current, replacing whatever earlier events
                // set.
                this.setCurrentActivity(activity);
                for (ActivityCallbacks callback : this.getCallbacks()) {
                    callback.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorReporter.report(decrypt(new int[]{}, 30 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                        decrypt(new int[]{}, Color.alpha(0) + 26).intern(), e, false);
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            try {
                for (ActivityCallbacks callback : this.getCallbacks()) {
                    callback.onActivityPaused(activity);
                }
            } catch (Exception e) {
                ErrorReporter.report(decrypt(new int[]{}, 29 - TextUtils.indexOf("", '0')).intern(),
                        decrypt(new int[]{}, MotionEvent.axisFromString("") + 26).intern(), e, false);
            }
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            try {
                // Holds the ActivityTracker class monitor so the first current activity is set
                // once and any threads waiting on that monitor are woken by notifyAll.
                synchronized (ActivityTracker.class) {
                    if (this.currentActivity == null) {
                        this.setCurrentActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }

                for (ActivityCallbacks callback : this.getCallbacks()) {
                    callback.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                ErrorReporter.report(decrypt(new int[]{}, (android.os.Process.myPid() >> 22) + 30).intern(),
                        decrypt(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            try {
                // Fills the current activity only when no earlier event set one, such as a start
                // delivered without a create.
                if (this.currentActivity == null) {
                    this.setCurrentActivity(activity);
                }

                synchronized (this) {
                    this.startedActivities.put(activity, Boolean.TRUE);
                }

                for (ActivityCallbacks callback : this.getCallbacks()) {
                    callback.onActivityStarted(activity);
                }

                // An activity whose local class name matches the decrypted name is still counted
                // in startedActivities but never triggers showActivity, and onActivityStopped does
                // not remove it.
                if (!activity.getLocalClassName().equals(decrypt(new int[]{}, 43 - Color.green(0)).intern())) {
                    synchronized (this) {
                        // The first started activity brings the app to the foreground.
                        if (this.startedActivities.size() == 1 && !this.changingConfigurations) {
                            this.dispatchShowActivity(activity);
                        }
                    }
                }
            } catch (Exception e) {
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the first length works
                // out to 30.
                ErrorReporter.report(decrypt(new int[]{}, Color.rgb(0, 0, 0) + 16777246).intern(),
                        decrypt(new int[]{}, (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 25).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            try {
                for (ActivityCallbacks callback : this.getCallbacks()) {
                    callback.onActivityStopped(activity);
                }

                // Recorded before the count is checked, so both the hide decision below and the
                // next start see it; in a rotation, stop sets it true and the count reaches 0
                // without hide, then the new instance starts with a count of 1 without show.
                this.changingConfigurations = activity.isChangingConfigurations();
                int size;
                synchronized (this) {
                    // Only an activity recorded by init or onActivityStarted changes the count;
                    // otherwise size is -1, which never matches 0 and so never dispatches hide.
                    if (this.startedActivities.containsKey(activity) && !activity.getLocalClassName().equals(decrypt(new int[]{}, 43 - Color.alpha(0)).intern())) {
                        this.startedActivities.remove(activity);
                        size = this.startedActivities.size();
                    } else {
                        size = -1;
                    }
                }

                // The last stopped activity sends the app to the background.
                if (size == 0 && !this.changingConfigurations) {
                    // Runs outside the monitor, unlike showActivity, which is dispatched while
                    // holding it.
                    this.dispatchHideActivity(activity);
                }
            } catch (Exception e) {
                ErrorReporter.report(decrypt(new int[]{}, (android.os.Process.myTid() >> 22) + 30).intern(),
                        decrypt(new int[]{}, 25 - android.os.Process.getGidForName("")).intern(), e, false);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            try {
                for (ActivityCallbacks callback : this.getCallbacks()) {
                    callback.onActivitySaveInstanceState(activity, bundle);
                }
            } catch (Exception e) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ErrorReporter.report(decrypt(new int[]{}, 30 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                        decrypt(new int[]{}, 36 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            try {
                for (ActivityCallbacks callback : this.getCallbacks()) {
                    callback.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                ErrorReporter.report(decrypt(new int[]{}, 30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(),
                        decrypt(new int[]{}, 27 - android.os.Process.getGidForName("")).intern(), e, false);
            }
        }

        private void dispatchHideActivity(Activity activity) {
            // Iterates a copy from getCallbacks; a throwing callback aborts the rest and lands in
            // onActivityStopped's catch.
            for (ActivityCallbacks callback : this.getCallbacks()) {
                callback.hideActivity(activity);
            }
        }

        private void dispatchShowActivity(Activity activity) {
            for (ActivityCallbacks callback : this.getCallbacks()) {
                // Called while holding this instance's monitor from onActivityStarted.
                callback.showActivity(activity);
            }
        }

        // Feistel decryption of an obfuscated string.
        private static String decrypt(int[] data, int length) {
            // Each pair of ints is a 64-bit block run through 16 Feistel rounds with the key in
            // reverse order, yielding four chars per pair; the result keeps only the first length
            // chars, so 4 ints give 8 chars and length 5 keeps 5.
            String result;
            // BlockCipher's index, left and right are shared statics, so the whole pass runs under
            // BlockCipher.lock.
            synchronized (BlockCipher.lock) {
                char[] block = new char[4];
                char[] output = new char[data.length << 1];
                int[] key = KEY.clone();
                BlockCipher.index = 0;
                // The index steps by 2 and reads data[index + 1], so data is consumed in pairs.
                while (BlockCipher.index < data.length) {
                    block[0] = (char) (data[BlockCipher.index] >> 16);
                    block[1] = (char) data[BlockCipher.index];
                    block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                    block[3] = (char) data[BlockCipher.index + 1];
                    BlockCipher.left = (block[0] << 16) + block[1];
                    BlockCipher.right = (block[2] << 16) + block[3];
                    // Reorders the key for decryption; the matching call after the block restores
                    // it before the next block.
                    BlockCipher.reverseKey(key);
                    for (int round = 0; round < 16; round++) {
                        // Each round XORs left with the round key, mixes it through feistel into
                        // right, then swaps the halves.
                        BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= key[round]) ^ BlockCipher.right;
                        int swap = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swap;
                    }
                    // Undoes the last round's swap, then whitens with key[16] and key[17]: right
                    // becomes the pre-swap left XOR key[16], and left becomes the pre-swap right
                    // XOR key[17].
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                    BlockCipher.right = swap ^ key[16];
                    BlockCipher.left ^= key[17];
                    block[0] = (char) (BlockCipher.left >>> 16);
                    block[1] = (char) BlockCipher.left;
                    block[2] = (char) (BlockCipher.right >>> 16);
                    block[3] = (char) BlockCipher.right;
                    BlockCipher.reverseKey(key);
                    // index is the int position, so the pair at ints 2 and 3 writes output chars 4
                    // through 7.
                    output[BlockCipher.index << 1] = block[0];
                    output[(BlockCipher.index << 1) + 1] = block[1];
                    output[(BlockCipher.index << 1) + 2] = block[2];
                    output[(BlockCipher.index << 1) + 3] = block[3];
                    BlockCipher.index += 2;
                }
                result = new String(output, 0, length);
            }
            return result;
        }
    }
}
