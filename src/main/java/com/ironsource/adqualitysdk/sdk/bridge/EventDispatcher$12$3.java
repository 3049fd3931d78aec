package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$12$3
  extends BaseTask
{
  private EventDispatcher$12 parent;
  
  EventDispatcher$12$3(EventDispatcher$12 param12)
  {
    parent = param12;
  }
  
  @Override
  public final void execute()
  {
    if (!EventDispatcher.isReady(parent.dispatcher))
    {
      EventDispatcher.retryLater(parent.dispatcher);
      return;
    }
    EventDispatcher.startNow(parent.dispatcher);
  }
}
