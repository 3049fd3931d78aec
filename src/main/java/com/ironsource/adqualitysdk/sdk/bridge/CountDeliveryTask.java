/*
 * Delivers a count already looked up by CountLookupTask to the callback held on that task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CountDeliveryTask extends BaseTask {
    private CountLookupTask outer;
    private int count;

    CountDeliveryTask(final CountLookupTask outer, final int count) {
        this.outer = outer;
        this.count = count;
    }

    @Override
    public void execute() {
        this.outer.callback.onCount(this.count);
    }
}
