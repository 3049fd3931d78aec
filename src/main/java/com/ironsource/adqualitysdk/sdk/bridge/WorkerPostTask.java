/*
 * Its run passes the task it was built with to MainThreadPoster.postToWorker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class WorkerPostTask extends BaseTask {
    private Task task;

    WorkerPostTask(Task task) {
        super();
        this.task = task;
    }

    @Override
    public final void run() {
        MainThreadPoster.postToWorker(task);
    }
}
