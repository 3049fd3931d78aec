/*
 * Deferred call that hands the stored name and list to its Scope$7 owner through that owner's
 * access$3400 accessor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class NamedListTask extends BaseTask {
    private Scope$7 outer;
    private String name;
    private List list;

    NamedListTask(Scope$7 outer, String name, List list) {
        super();
        this.outer = outer;
        this.name = name;
        this.list = list;
    }

    @Override
    public final void run() {
        Scope$7.access$3400(outer, name, list);
    }
}
