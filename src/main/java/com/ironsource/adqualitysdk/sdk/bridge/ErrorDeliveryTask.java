/*
 * When run, passes the stored result code and message to onError on the callback that is reached
 * through the owning EventSendCallback's enclosing listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ErrorDeliveryTask extends BaseTask {
    private EventSendCallback owner;
    private AdResult resultCode;
    private String errorMessage;

    ErrorDeliveryTask(EventSendCallback owner, AdResult resultCode, String errorMessage) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        this.owner.this$1.val$callback.onError(this.resultCode, this.errorMessage);
    }
}
