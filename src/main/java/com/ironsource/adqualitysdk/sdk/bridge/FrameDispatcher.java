/*
 * Runs registered jobs once per display frame on the main thread, and stops while the activity is
 * paused and restarts when it resumes. Jobs added or removed go into the pending map as BaseTask
 * wrappers. register installs a lifecycle listener that toggles the loop. On each pass of the
 * loop, every pending job is posted to the main handler and a Choreographer callback is posted
 * that runs the same pass again on the next frame, until scheduled is false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 This class register, make possible, cancel a call to the method "doFrame()" of a "FrameCallback" instance.
 */
public final class FrameDispatcher {
    private static FrameDispatcher instance;
    Handler mainHandler;

    /**
     * True while the frame loop is running: scheduleFrame sets it, onActivityPaused clears it, and
     * each pass checks it first.
     */
    boolean scheduled;
    Choreographer.FrameCallback frameCallback;
    /**
     * Keyed by the job itself, so adding the same job twice replaces its wrapper and each job is
     * posted at most once per pass.
     */
    HashMap<Job, BaseTask> pending;
    ActivityLifecycleListener lifecycleCallbacks;

    private FrameDispatcher() {
        this.pending = new HashMap();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }

        return instance;
    }

    public final synchronized void register() {
        MainThread.runOnMainThread(new BaseTask() {
            public final void execute() {
                // The null check keeps repeated register calls from creating and adding a second
                // listener.
                if (lifecycleCallbacks == null) {
                    lifecycleCallbacks = new ActivityLifecycleListener() {
                        public final void onActivityPaused(Activity activity) {
                            MainThread.runOnMainThread(new BaseTask() {
                                public final void execute() {
                                    MainThread.runOnMainThread(new BaseTask() {
                                        public final void execute() {
                                            scheduled = false;
                                        }
                                    });
                                }
                            });
                        }

                        public final void onActivityResumed(Activity activity) {
                            MainThread.runOnMainThread(new BaseTask() {
                                public final void execute() {
                                    scheduleFrame();
                                }
                            });
                        }
                    };
                    mainHandler.post(new BaseTask() {
                        public final void execute() {
                            ActivityTracker2.getInstance().addListener(lifecycleCallbacks);
                            MainThread.runOnMainThread(new BaseTask() {
                                public final void execute() {
                                    scheduleFrame();
                                }
                            });
                        }
                    });
                }

            }
        });
    }

    /**
     * Adds the job on the main thread, then starts the frame loop if it is idle.
     */
    public final void add(final Job job) {
        MainThread.runOnMainThread(new BaseTask() {
            public final void execute() {
                pending.put(job, new BaseTask() {
                    public final void execute() {
                        job.run();
                    }
                });
                scheduleFrame();
            }
        });
    }

    /**
     * Removing the last job does not stop a running loop; it keeps passing with nothing to post
     * until scheduled is cleared.
     */
    public final void remove(final Job job) {
        MainThread.runOnMainThread(new BaseTask() {
            public final void execute() {
                pending.remove(job);
            }
        });
    }

    private void scheduleFrame() {
        // Returns without doing anything when the loop is already running or no jobs are pending,
        // so calls from add, resume and register do not stack extra frame callbacks.
        if (!this.scheduled && !(new HashMap(this.pending)).isEmpty()) {
            this.scheduled = true;
            MainThread.runOnMainThread(new BaseTask() {
                public final void execute() {
                    if (scheduled) {
                        Map<Job, BaseTask> requests = new HashMap(pending);
                        Iterator iterator = requests.keySet().iterator();

                        while (iterator.hasNext()) {
                            Job postFrameRequest = (Job) iterator.next();
                            mainHandler.post((Runnable) requests.get(postFrameRequest));
                        }

                        if (frameCallback == null) {
                            // Inside this block, this is the anonymous task, so the callback
                            // reruns this same block on the next frame.
                            frameCallback = new FrameTaskCallback(this);
                        }

                        Choreographer.getInstance().postFrameCallback(frameCallback);
                    } else {
                        // Clearing the callback lets a later scheduleFrame wrap its own new task.
                        frameCallback = null;
                    }
                }
            });
        }
    }
}
