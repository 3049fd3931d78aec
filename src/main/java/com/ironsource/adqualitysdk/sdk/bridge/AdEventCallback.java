/*
 * Fans an ad event out to the scope: it is handled once at once with the first flag true, then
 * queued twice as AdEventTask, once for each value of the third flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class AdEventCallback implements AdCallback {
    final Scope scope;

    AdEventCallback(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final void onEvent(String name, List<Object> list) {
        Scope.access$3500(scope, name, true, false, list);
        Scope.access$3800(scope, new AdEventTask(this, name, false, list), false);
        Scope.access$3800(scope, new AdEventTask(this, name, true, list), true);
    }
}
