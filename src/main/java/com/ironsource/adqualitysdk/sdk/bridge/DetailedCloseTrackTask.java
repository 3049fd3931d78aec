/*
 * Deferred close report with three extra values: run forwards the JSON payload and the three
 * stored values, in order, to the four-argument trackClose of the bridge callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class DetailedCloseTrackTask extends BaseTask {
    private BridgeCallback callback;
    private JSONObject json;
    private Object arg1;
    private Object arg2;
    private Object arg3;

    DetailedCloseTrackTask(BridgeCallback callback, JSONObject json, Object arg1, Object arg2, Object arg3) {
        super();
        this.callback = callback;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        callback.trackClose(json, arg1, arg2, arg3);
    }
}
