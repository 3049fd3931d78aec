/*
 * Clears the receiver's connected flag before calling notifyDisconnected, so anything that checks
 * isConnected during that call already sees false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DisconnectAfterUpdateTask extends BaseTask {
    private ConnectivityTask task;

    DisconnectAfterUpdateTask(ConnectivityTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.receiver.setConnected(false);
        task.receiver.notifyDisconnected();
    }
}
