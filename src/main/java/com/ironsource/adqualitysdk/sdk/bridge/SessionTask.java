/*
 * Runnable task that sets its stored session state on the Task2 registered under its name, doing
 * nothing when the manager's map has been cleared or holds no such name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

final class SessionTask extends BaseTask {
    private TaskManager manager;
    private String name;
    private SessionState state;
    private boolean success;

    SessionTask(TaskManager taskManager, String taskName, SessionState sessionState, boolean success) {
        this.manager = taskManager;
        this.name = taskName;
        this.state = sessionState;
        this.success = success;
    }

    @Override
    public final void run() {
        Map map = this.manager.tasks;
        Task2 task2 = map != null ? (Task2) map.get(this.name) : null;
        if (task2 != null) {
            task2.setSessionState(this.state);
        }
    }
}
