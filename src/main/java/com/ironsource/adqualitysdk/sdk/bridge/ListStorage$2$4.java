package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class ListStorage$2$4 extends BaseTask {
    private ListStorage$2 outer;

    ListStorage$2$4(final ListStorage$2 outer) {
        this.outer = outer;
    }

    @Override
    public void execute() {
        this.outer.callback.onLoaded(new ArrayList<>());
    }
}
