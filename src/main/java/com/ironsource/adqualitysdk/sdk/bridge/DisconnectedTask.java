/*
 * Calls the receiver's notifyDisconnected first and only afterwards sets its connected flag to
 * false, so isConnected still reports the old value during that call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DisconnectedTask extends BaseTask {
    private ConnectivityTask task;

    DisconnectedTask(ConnectivityTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.receiver.notifyDisconnected();
        task.receiver.setConnected(false);
    }
}
