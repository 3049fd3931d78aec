package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

final class EventDispatchTask extends BaseTask {
    private final List listeners;
    private final JSONObject event;

    EventDispatchTask(List list, JSONObject jSONObject) {
        this.listeners = list;
        this.event = jSONObject;
    }

    @Override
    public final void run() throws UnsupportedEncodingException {
        // The unchecked cast means any element that is not a JsonListener throws
        // ClassCastException when reached; listeners are called in list order, and an empty list
        // sends nothing.
        for (JsonListener jsonListener : (List<JsonListener>) this.listeners) {
            jsonListener.onEventReceived(this.event);
        }
    }
}
