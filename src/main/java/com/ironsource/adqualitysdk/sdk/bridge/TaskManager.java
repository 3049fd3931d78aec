/*
 * Owns the map from task name to Task2 that the sibling task classes share: listener, observer and
 * session tasks look up a Task2 by name and update it, while ClearTasks empties the map and sets
 * it to null. Lookups treat a null map as holding no tasks, and allTasksDone reports whether any
 * Task2 is still running.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class TaskManager {

    public interface Callback extends BridgeCallback {
    }

    /**
     * Package-visible so the task classes can read it, and ClearTasks can set it to null.
     */
    Map<String, Task2> tasks = new HashMap();

    public TaskManager() {
        new Handler(Looper.getMainLooper());
    }

    final String getTaskResult(String str) {
        Map<String, Task2> map = this.tasks;
        // Returns null both for an unknown name and after the map has been cleared.
        Task2 task = map != null ? map.get(str) : null;
        if (task == null) {
            return null;
        }
        return task.getResult();
    }

    final void addTask(String str) {
        // A repeated name replaces the earlier Task2 with a fresh one.
        this.tasks.put(str, new Task2(str));
    }

    public final synchronized boolean allTasksDone() {
        // Iterates a copy of the values so changes to the map cannot disturb the loop; an empty
        // map gives true.
        Iterator it = new ArrayList(this.tasks.values()).iterator();
        while (it.hasNext()) {
            if (((Task2) it.next()).isRunning()) {
                return false;
            }
        }
        return true;
    }
}
