/*
 * Deferred click report: when run it passes the stored JSON payload and two opaque values,
 * unchanged and in order, to the bridge callback's trackClick.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ClickTrackTask extends BaseTask {
    private BridgeCallback callback;
    private JSONObject json;
    private Object first;
    private Object second;

    ClickTrackTask(BridgeCallback callback, JSONObject json, Object first, Object second) {
        super();
        this.callback = callback;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        callback.trackClick(json, first, second);
    }
}
