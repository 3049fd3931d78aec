/*
 * Runnable task that adds its stored observer to the Task2 registered under its name in the
 * manager's shared map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

final class ObserverTask extends BaseTask {
    private TaskManager manager;
    private Task2.Observer observer;
    private String taskName;

    ObserverTask(TaskManager taskManager, String str, Task2.Observer observer) {
        this.manager = taskManager;
        this.taskName = str;
        this.observer = observer;
    }

    @Override
    public final void run() {
        Map map = this.manager.tasks;
        // The map is null after ClearTasks has run, and an unknown name also yields null, so in
        // both cases nothing is registered.
        Task2 task2 = map != null ? (Task2) map.get(this.taskName) : null;
        if (task2 != null) {
            task2.addObserver(this.observer);
        }
    }
}
