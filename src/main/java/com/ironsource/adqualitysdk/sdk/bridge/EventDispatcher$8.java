package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$8
  extends BaseTask
{
  private Runnable callback;
  
  EventDispatcher$8(Runnable paramRunnable)
  {
    callback = paramRunnable;
  }
  
  @Override
  public final void execute()
  {
    callback.run();
  }
}
