/*
 * Runnable task that adds its stored listener to the Task2 registered under its name in the
 * manager's shared map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

final class ListenerTask extends BaseTask {
    private TaskManager manager;
    private String name;
    private Task2.Listener value;

    ListenerTask(TaskManager taskManager, String taskName, Task2.Listener taskListener) {
        this.manager = taskManager;
        this.name = taskName;
        this.value = taskListener;
    }

    @Override
    public final void run() {
        Map map = this.manager.tasks;
        // The map is null once ClearTasks has run, and an unknown name also gives null, so in
        // either case the task does nothing.
        Task2 task2 = map != null ? (Task2) map.get(this.name) : null;
        if (task2 != null) {
            task2.addListener(this.value);
        }
    }
}
