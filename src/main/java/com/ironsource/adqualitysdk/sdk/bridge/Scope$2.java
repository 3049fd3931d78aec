package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class Scope$2 implements AdCallback {
    final Scope scope;

    Scope$2(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final void onEvent(String name, List<Object> list) {
        Scope.access$3500(scope, name, true, false, list);
        Scope.access$3800(scope, new Scope$2$5(this, name, false, list), false);
        Scope.access$3800(scope, new Scope$2$5(this, name, true, list), true);
    }
}
