package com.ironsource.adqualitysdk.sdk.bridge;

final class Scope$9 extends BaseTask {
    private Task task;

    Scope$9(Task task) {
        super();
        this.task = task;
    }

    @Override
    public final void run() {
        MainThreadPoster.postToWorker(task);
    }
}
