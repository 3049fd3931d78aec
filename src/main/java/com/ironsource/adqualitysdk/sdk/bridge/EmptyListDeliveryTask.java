/*
 * Calls the owning storage callback's onLoaded with a new empty ArrayList, so the receiver gets an
 * empty list and not null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class EmptyListDeliveryTask extends BaseTask {
    private ListStorage$2 outer;

    EmptyListDeliveryTask(final ListStorage$2 outer) {
        this.outer = outer;
    }

    @Override
    public void execute() {
        this.outer.callback.onLoaded(new ArrayList<>());
    }
}
