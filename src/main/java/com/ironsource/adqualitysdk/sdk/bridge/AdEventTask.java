/*
 * Deferred half of an ad event: run hands the stored name, flag and list to the scope handler with
 * the first flag false and the stored flag as the third argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class AdEventTask extends Task {
    private AdEventCallback outer;
    private String name;
    private boolean flag;
    private List list;

    AdEventTask(AdEventCallback outer, String name, boolean flag, List list) {
        super();
        this.outer = outer;
        this.name = name;
        this.flag = flag;
        this.list = list;
    }

    @Override
    public final void run() {
        Scope.access$3500(outer.scope, name, false, flag, list);
    }
}
