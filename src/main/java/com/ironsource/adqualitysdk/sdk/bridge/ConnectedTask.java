/*
 * Sets the receiver's connected flag to true and then runs its notifyConnected, which calls
 * onConnected on each registered listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectedTask extends BaseTask {
    private ConnectivityTask task;

    ConnectedTask(ConnectivityTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.receiver.setConnected(true);
        task.receiver.notifyConnected();
    }
}
