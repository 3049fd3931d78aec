/*
 * Background task that replays an activity event into the listener's scope.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class ActivityEventTask extends BaseTask {
    private ActivityVisibilityListener outer;
    private String eventName;
    private Activity activity;

    ActivityEventTask(ActivityVisibilityListener outer, String eventName, Activity activity) {
        super();
        this.outer = outer;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The activity is wrapped in a one-element list and both flags are passed false.
        Scope.access$3500(outer.scope, eventName, false, false, Collections.singletonList(activity));
    }
}
