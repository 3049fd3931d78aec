package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListStorage$2$5 extends BaseTask {
    private ListStorage$2 outer;
    private List list;

    ListStorage$2$5(final ListStorage$2 outer, final List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public void execute() {
        this.outer.callback.onLoaded(this.list);
    }
}
