/*
 * Deferred load report: when run it passes the stored JSON payload and two opaque values,
 * unchanged and in order, to the callback's trackLoad.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class LoadTrackTask extends BaseTask {
    private BridgeCallback callback;
    private JSONObject json;
    private Object arg1;
    private Object arg2;

    LoadTrackTask(BridgeCallback callback, JSONObject json, Object arg1, Object arg2) {
        super();
        this.callback = callback;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        callback.trackLoad(json, arg1, arg2);
    }
}
