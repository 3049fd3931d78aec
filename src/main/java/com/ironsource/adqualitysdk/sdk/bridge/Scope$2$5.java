package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class Scope$2$5 extends Task {
    private Scope$2 outer;
    private String name;
    private boolean flag;
    private List list;

    Scope$2$5(Scope$2 outer, String name, boolean flag, List list) {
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
