/*
 * Dispatches BaseTask runnables either to the main thread, through a Handler bound to the main
 * looper, or to a single background HandlerThread that is created on first use. runOnMainThread
 * and runOffMainThread first check the calling thread with isOnMainThread, then either run the
 * task inline or post it, while the post methods always enqueue. Each posting method catches an
 * Error thrown from the Handler, logs a decoded tag and message, and returns instead of
 * rethrowing. Log strings are decoded by decryptString, which reads the xorKey set during class
 * initialization.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Runs tasks on the UI thread or on a background worker thread.
 */
public class MainThread {

    static {
        // Runs before the field declarations below; xorKey has no initializer, so the value set
        // here stays in place for decryptString.
        initXorKey();
    }

    /**
     * Bound to the main looper once at class load, so every main-thread post goes through this one
     * handler and its queue.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on first use by getWorkerHandler, and only read or assigned there while the
     * MainThread class lock is held.
     */
    private static Handler workerHandler;
    private static long xorKey;
    private static int index = 1;
    private static int counter;

    static {
        int i = counter + 21;
        index = i % 128;
        if (i % 2 == 0) {
            ((MainThread) null).superHashCode();
            throw null;
        }
    }

    /**
     * Posting to the returned handler from any thread runs the task on the UI thread.
     */
    public static Handler getMainHandler() {
        index = (counter + 57) % 128;
        Handler obj = mainHandler;
        counter = (index + 7) % 128;
        return obj;
    }

    /**
     * Runs the task at once when called on the main thread, otherwise posts it there.
     *
     * @param task task
     */
    public static void runOnMainThread(BaseTask task) {
        int i = counter + 83;
        index = i % 128;
        if (i % 2 == 0) {
            isOnMainThread();
            ((MainThread) null).superHashCode();
            throw null;
        }
        // On the main thread the task finishes before this method returns; from any other thread
        // it is only queued, so the caller cannot assume it has run yet.
        if (isOnMainThread()) {
            task.run();
            return;
        }
        post(task);
        int i1 = counter + 7;
        index = i1 % 128;
        if (i1 % 2 == 0) {
            ((MainThread) null).superHashCode();
            throw null;
        }
    }

    /**
     * Posts task on main thread.
     *
     * @param task task
     */
    public static void post(BaseTask task) {
        int i = counter + 107;
        index = i % 128;
        try {
            // Handler.post reports a rejected message by returning false rather than throwing;
            // that result is ignored here, and only an Error reaches the catch.
            getMainHandler().post(task);
            if (i % 2 == 0) {
                ((MainThread) null).superHashCode();
                throw null;
            }
        } catch (Error e) {
            // The failure is logged but not rethrown, so the caller sees nothing apart from the
            // log entry.
            Logger.log(decryptString("", View.MeasureSpec.getSize(0) + 61253).intern(),
                    decryptString("", TextUtils.indexOf("", '0', 0, 0) + 20348).intern(), false);
            return;
        }
        index = (counter + 35) % 128;
    }

    /**
     * Posts task on main thread with delay of given ms.
     *
     * @param task task
     * @param ms   delay time
     */
    public static void postDelayed(BaseTask task, long ms) {
        int i = index + 95;
        counter = i % 128;
        try {
            // The delay counts milliseconds on the uptime clock, so time the device spends in deep
            // sleep does not count toward it.
            getMainHandler().postDelayed(task, ms);
            if (i % 2 != 0) {
                ((MainThread) null).superHashCode();
                throw null;
            }
        } catch (Error e) {
            long elapsedCpuTime = Process.getElapsedCpuTime();
            String tag = decryptString("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61252).intern();
            float length = PointF.length(0.0F, 0.0F);
            Logger.log(tag, decryptString("", 53017 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), false);
            return;
        }
        int i2 = counter + 89;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            int quotient = 27 / 0;
        }
    }

    /**
     * Posts the task to the worker thread when called on the main thread, otherwise runs it at once.
     *
     * @param task task
     */
    public static void runOffMainThread(BaseTask task) {
        // Work requested from the UI thread moves to the worker thread; from any other thread it
        // runs inline, which may be a background thread other than the worker.
        if (isOnMainThread()) {
            int i = index + 67;
            counter = i % 128;
            try {
                getWorkerHandler().post(task);
                if (i % 2 != 0) {
                    throw null;
                }
            } catch (Error e) {
                Logger.log(decryptString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 61253).intern(),
                        decryptString("", AndroidCharacter.getMirror('0') + 15521).intern(), false);
            }
            return;
        }
        // Runs synchronously on the caller's own thread.
        task.run();
        counter = (index + 45) % 128;
    }

    /**
     * Posts task on background thread.
     *
     * @param task task
     */
    public static void postToWorker(BaseTask task) {
        counter = (index + 45) % 128;
        try {
            // The worker has a single looper, so tasks posted here without a delay run one at a
            // time, in the order they were posted.
            getWorkerHandler().post(task);
        } catch (Error e) {
            Logger.log(decryptString("", 61252 - ImageFormat.getBitsPerPixel(0)).intern(),
                    decryptString("", TextUtils.indexOf("", '0', 0) + 15570).intern(), false);
            return;
        }
        index = (counter + 91) % 128;
    }

    /**
     * Posts task on background thread with delay of given ms.
     *
     * @param task task
     * @param ms   delay time
     */
    public static void postToWorkerDelayed(BaseTask task, long ms) {
        counter = (index + 111) % 128;
        try {
            // A delayed task waits in the worker's queue without holding back tasks posted after
            // it with shorter delays.
            getWorkerHandler().postDelayed(task, ms);
        } catch (Error e) {
            Logger.log(decryptString("", 61253 - View.getDefaultSize(0, 0)).intern(),
                    decryptString("", 15569 - Color.blue(0)).intern(), false);
            return;
        }
        int i = counter + 27;
        index = i % 128;
        if (i % 2 == 0) {
            ((MainThread) null).superHashCode();
            throw null;
        }
    }

    /**
     * Holds the class lock while checking and creating, so concurrent first callers share one
     * worker thread instead of each starting their own.
     */
    public static Handler getWorkerHandler() {
        Handler handler;
        synchronized (MainThread.class) {
            if (workerHandler == null) {
                try {
                    HandlerThread handlerThread = new HandlerThread(decryptString("", MotionEvent.axisFromString("") + 53570).intern());
                    // up to three attempts to start the worker thread
                    for (int i = 0; i < 3; i++) {
                        try {
                            handlerThread.start();
                            // getLooper blocks until the started thread has prepared its looper,
                            // so the handler is bound to a live looper; it is cached and returned
                            // while the lock is still held.
                            return workerHandler = new Handler(handlerThread.getLooper());
                        } catch (Error e) {
                            // A failed start is logged and the loop continues; if no attempt
                            // succeeds, workerHandler stays null and the next call repeats the
                            // creation.
                            Logger.log(decryptString("", (Process.myPid() >> 22) + 61253).intern(),
                                    decryptString("", 61211 - TextUtils.getCapsMode("", 0, 0)).intern(), true);
                        }
                    }
                } catch (Error e2) {
                    Logger.log(decryptString("", Drawable.resolveOpacity(0, 0) + 61253).intern(),
                            decryptString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 32749).intern(), true);
                }
            }
            // Read inside the lock so that a caller on another thread sees the handler assigned by
            // the first caller.
            handler = workerHandler;
        }
        return handler;
    }

    private static boolean isOnMainThread() {
        counter = (index + 93) % 128;
        // Looper.myLooper is null on threads that never prepared a looper, so those threads count
        // as off the main thread.
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            return false;
        }
        index = (counter + 45) % 128;
        index = (counter + 119) % 128;
        return true;
    }

    /**
     * Decodes by XOR-ing each character with the product of its index and the given position, then
     * with xorKey, keeping only the low 16 bits after the char cast; for example, the character at
     * index 2 with position 10 is XOR-ed with 20 and then with xorKey.
     */
    private static String decryptString(String str, int i) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        // The loop counter and position are shared static fields of StringDecoder, so the whole
        // decode runs under its lock; otherwise two threads would overwrite each other's index
        // mid-loop.
        synchronized (StringDecoder.LOCK) {
            StringDecoder.position = i;
            char[] cArr = new char[charArray.length];
            StringDecoder.index = 0;
            while (StringDecoder.index < charArray.length) {
                cArr[StringDecoder.index] = (char) (int) (charArray[StringDecoder.index] ^ StringDecoder.index * StringDecoder.position ^ xorKey);
                StringDecoder.index++;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    static void initXorKey() {
        xorKey = -2870521774432066129L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
