package com.ironsource.adqualitysdk.sdk.bridge;

final class ListStorage$3$1 extends BaseTask {
    private ListStorage$3 outer;
    private int count;

    ListStorage$3$1(final ListStorage$3 outer, final int count) {
        this.outer = outer;
        this.count = count;
    }

    @Override
    public void execute() {
        this.outer.callback.onCount(this.count);
    }
}
