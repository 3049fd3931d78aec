package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$3$2
  extends BaseTask
{
  private EventDispatcher$3 parent;
  
  EventDispatcher$3$2(EventDispatcher$3 param3)
  {
    parent = param3;
  }
  
  @Override
  public final void execute()
  {
    EventDispatcher.loadAll(parent.dispatcher, parent.context, parent.extras, parent.callback);
  }
}
