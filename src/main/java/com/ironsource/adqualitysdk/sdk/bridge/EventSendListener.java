/*
 * For each generated event, stores it the same way ActivityEventListener does, then sends it with
 * a token that access$3900 derives from access$3800. An EventSendCallback wrapping this listener
 * goes along with the send, and it gives the send's outcome back to the stored AdCallback2 through
 * its val$callback field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventSendListener implements EventSender.Listener {
    final ActivityTracker tracker;
    final JSONArray val$jsonArray;
    final List val$transformers;
    final AdCallback2 val$callback;

    EventSendListener(ActivityTracker activityTracker, JSONArray jSONArray, List list, AdCallback2 adCallback2) {
        this.tracker = activityTracker;
        this.val$jsonArray = jSONArray;
        this.val$transformers = list;
        this.val$callback = adCallback2;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        ActivityTracker tracker = this.tracker;
        ActivityTracker.access$4800(tracker).addEvent(event);
        // The token is fetched anew for every event rather than cached in this listener.
        ActivityTracker.access$3400(tracker).send(ActivityTracker.access$3900(tracker).getToken(ActivityTracker.access$3800(tracker)), event, new EventSendCallback(this));
    }
}
