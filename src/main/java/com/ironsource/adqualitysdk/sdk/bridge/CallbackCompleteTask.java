/*
 * Holds a completion callback and calls its onComplete when the task runs, with no arguments and
 * no error handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CallbackCompleteTask extends BaseTask {
    private EventRequest.CompletionCallback completionCallback;

    CallbackCompleteTask(EventRequest.CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    @Override
    public final void run() {
        this.completionCallback.onComplete();
    }
}
