/*
 * Follow-up that SessionLoadAllTask hands to loadAll; when run, it asks the dispatcher to retry
 * later, but only if the dispatcher reports it is ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RetryIfReadyTask
  extends BaseTask
{
  private SessionLoadAllTask parent;
  
  RetryIfReadyTask(SessionLoadAllTask param16)
  {
    parent = param16;
  }
  
  @Override
  public final void execute()
  {
    if (EventDispatcher.isReady(parent.dispatcher)) {
      EventDispatcher.retryLater(parent.dispatcher);
    }
  }
}
