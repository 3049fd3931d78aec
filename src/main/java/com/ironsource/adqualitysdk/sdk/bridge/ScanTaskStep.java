/*
 * Task whose run calls scan on the owner of the ScanTask given at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

@SuppressWarnings("WeakerAccess")
final class ScanTaskStep extends BaseTask {

    private ScanTask outer;

    ScanTaskStep(ScanTask outer) {
        super();

        this.outer = outer;
    }

    @Override
    public final void run() {

        outer.owner.scan();
    }
}
