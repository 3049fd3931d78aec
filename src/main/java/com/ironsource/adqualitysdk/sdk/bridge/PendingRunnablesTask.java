/*
 * Drains ConnectionManager.pendingCommands when runPending is invoked. The list is copied and
 * cleared inside one locked block before any command runs, then each command runs in list order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs and then clears the commands queued on the connection manager.
 */
final class PendingRunnablesTask implements TaskListener {
    private ConnectionManager manager;

    PendingRunnablesTask(ConnectionManager manager){
        this.manager = manager;
    }

    @Override
    public final void runPending() {
        List<Runnable> pendingCopy;

        // Because the list is cleared before running, a command that queues another command leaves
        // it for the next runPending call instead of this pass.
        synchronized (this) {
            pendingCopy = new ArrayList<Runnable>(manager.pendingCommands);
            manager.pendingCommands.clear();
        }

        for (Runnable runnable : pendingCopy) {
            runnable.run();
        }
    }
}
