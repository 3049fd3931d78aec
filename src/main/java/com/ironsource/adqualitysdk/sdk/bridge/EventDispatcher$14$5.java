package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$14$5
  extends BaseTask
{
  private EventDispatcher$14 parent;
  
  EventDispatcher$14$5(EventDispatcher$14 param14)
  {
    parent = param14;
  }
  
  @Override
  public final void execute()
  {
    EventDispatcher.runLoad(parent.dispatcher, parent.context, parent.sources, parent.targets, parent.next);
  }
}
