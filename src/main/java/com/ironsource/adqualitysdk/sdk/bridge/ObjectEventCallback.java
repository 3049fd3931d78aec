/*
 * Wraps a JSON event as a task whose execution passes it to the callback held by the given
 * ObjectEventTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ObjectEventCallback extends BaseTask {
    private JSONObject event;
    private ObjectEventTask outer;

    ObjectEventCallback(ObjectEventTask outer, JSONObject event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public final void execute() {
        // The callback is read from the outer task when this runs, not when it is constructed.
        this.outer.callback.onEventGenerated(this.event);
    }
}
