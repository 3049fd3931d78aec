/*
 * On each activity-destroyed callback, posts a new ReportTask to a worker, giving it this listener
 * to reach the reporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class LifecycleListener extends ActivityLifecycleAdapter {

    final RevenueReporter reporter;

    LifecycleListener(RevenueReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        MainThread.postToWorker(new ReportTask(this));
    }
}
