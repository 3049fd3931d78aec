package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$16$3
  extends BaseTask
{
  private EventDispatcher$16 parent;
  
  EventDispatcher$16$3(EventDispatcher$16 param16)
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
