package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$3$5$4
  extends BaseTask
{
  private EventDispatcher$3$5 parent;
  
  EventDispatcher$3$5$4(EventDispatcher$3$5 param5)
  {
    parent = param5;
  }
  
  @Override
  public final void execute()
  {
    EventDispatcher.loadAll(parent.parent.dispatcher, parent.parent.context, parent.parent.extras, parent.parent.callback);
  }
}
