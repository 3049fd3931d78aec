package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$3$5
  extends BaseTask
{
  final EventDispatcher$3 parent;
  
  EventDispatcher$3$5(EventDispatcher$3 param3)
  {
    parent = param3;
  }
  
  @Override
  public final void execute()
  {
    if (EventDispatcher.isReady(parent.dispatcher)) {
      MainThreadPoster.postDelayed(new EventDispatcher$3$5$4(this), AdManager.getInstance().getDelay());
    }
  }
}
