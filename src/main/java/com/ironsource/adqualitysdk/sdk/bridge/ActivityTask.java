/*
 * Runnable step that hands its stored activity to ActivityHelper.setCurrentActivity when run,
 * which ActivityLifecycleTracker schedules via MainThread.post.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityTask extends BaseTask {
    private Activity activity;

    ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() throws Exception {
        ActivityHelper.setCurrentActivity(this.activity);
    }
}
