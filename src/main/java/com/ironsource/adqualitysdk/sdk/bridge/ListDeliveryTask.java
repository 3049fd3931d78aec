/*
 * Hands a list that has already been loaded to the owning storage callback's onLoaded, as the same
 * reference it was given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListDeliveryTask extends BaseTask {
    private ListStorage$2 outer;
    private List list;

    ListDeliveryTask(final ListStorage$2 outer, final List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public void execute() {
        this.outer.callback.onLoaded(this.list);
    }
}
