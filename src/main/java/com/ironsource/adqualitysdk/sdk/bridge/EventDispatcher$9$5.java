package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$9$5
  extends BaseTask
{
  private EventDispatcher$9 parent;
  
  EventDispatcher$9$5(EventDispatcher$9 param9)
  {
    parent = param9;
  }
  
  @Override
  public final void execute()
  {
    parent.callback.run();
  }
}
