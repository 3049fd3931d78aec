/*
 * Runnable task that empties the manager's shared Task2 map and then sets the field to null, so
 * later name lookups by the other tasks find nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ClearTasks extends BaseTask {
    private TaskManager manager;

    ClearTasks(TaskManager taskManager) {
        this.manager = taskManager;
    }

    @Override
    public final void run() {
        this.manager.tasks.clear();
        this.manager.tasks = null;
    }
}
