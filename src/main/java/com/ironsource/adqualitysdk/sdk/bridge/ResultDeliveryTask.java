/*
 * When run, passes the stored result code to onResult on the callback reached through the owning
 * EventSendCallback's enclosing listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResultDeliveryTask extends BaseTask {
    private EventSendCallback owner;
    private AdResult resultCode;

    ResultDeliveryTask(EventSendCallback owner, AdResult resultCode) {
        this.owner = owner;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        this.owner.this$1.val$callback.onResult(this.resultCode);
    }
}
