/*
 * Runs the owning DeferredTask's target, passing that task's context2 and scope plus the argument
 * list fixed when this body was built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DeferredTaskBody extends BaseTask {
    private DeferredTask owner;
    private List args;

    DeferredTaskBody(DeferredTask deferredTask, List list) {
        this.owner = deferredTask;
        this.args = list;
    }

    @Override
    public final void run() {
        this.owner.target.invoke(this.owner.context2, this.owner.scope, this.args);
    }
}
