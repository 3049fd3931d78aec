package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class Scope$5$1 extends BaseTask {
    private Scope$5 outer;
    private String eventName;
    private Activity activity;

    Scope$5$1(Scope$5 outer, String eventName, Activity activity) {
        super();
        this.outer = outer;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Scope.access$3500(outer.scope, eventName, false, false, Collections.singletonList(activity));
    }
}
