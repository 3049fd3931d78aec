/*
 * Hands a stored value to a ResponseCallback when run. FetchAndSendTask posts it to the main
 * thread, and the key argument is accepted but not kept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResultCallbackTask extends BaseTask {
    private ResponseCallback callback;
    private String value;

    ResultCallbackTask(ResponseCallback callback, String key, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        callback.onResponse(value);
    }
}
