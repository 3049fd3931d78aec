/*
 * Runs the deferred start posted by PostStartOrRetryTask: if the dispatcher is not ready, it asks
 * for a later retry and stops; otherwise it starts the dispatcher at once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StartOrRetryTask
  extends BaseTask
{
  private PostStartOrRetryTask parent;
  
  StartOrRetryTask(PostStartOrRetryTask param12)
  {
    parent = param12;
  }
  
  @Override
  public final void execute()
  {
    // This is the reverse of RetryIfReadyTask, which asks for a retry only when the dispatcher is
    // ready.
    if (!EventDispatcher.isReady(parent.dispatcher))
    {
      EventDispatcher.retryLater(parent.dispatcher);
      return;
    }
    EventDispatcher.startNow(parent.dispatcher);
  }
}
