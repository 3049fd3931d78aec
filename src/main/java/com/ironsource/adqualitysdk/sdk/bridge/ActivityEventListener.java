/*
 * Stores each generated JSON event through the object that access$4800 returns, then gives the
 * tracker the event together with a task that, when run, calls access$4600 on that same tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class ActivityEventListener implements EventSender.Listener {
    final ActivityTracker tracker;

    ActivityEventListener(ActivityTracker activityTracker) {
        this.tracker = activityTracker;
    }

    @Override
    public void onEventGenerated(JSONObject jsonObject) {
        ActivityTracker.access$4800(this.tracker).addEvent(jsonObject);
        ActivityTracker.access$5200(this.tracker, jsonObject, new BaseTask() {
            @Override
            public final void run() {
                ActivityTracker.access$4600(tracker);
            }
        });
    }
}
