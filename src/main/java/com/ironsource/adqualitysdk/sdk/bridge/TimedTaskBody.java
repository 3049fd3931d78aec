/*
 * Invokes a given ActionTarget with the owning TimedTask's context2 and scope and a fixed argument
 * list; the target comes from the constructor, not from the owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class TimedTaskBody extends BaseTask {
    private TimedTask owner;
    private ActionTarget target;
    private List args;

    TimedTaskBody(TimedTask timedTask, ActionTarget actionTarget, List list) {
        this.owner = timedTask;
        this.target = actionTarget;
        this.args = list;
    }

    @Override
    public final void run() {
        this.target.invoke(this.owner.context2, this.owner.scope, this.args);
    }
}
