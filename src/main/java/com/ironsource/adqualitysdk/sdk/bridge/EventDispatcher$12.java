package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$12
  extends BaseTask
{
  final EventDispatcher dispatcher;
  
  EventDispatcher$12(EventDispatcher paramEventDispatcher)
  {
    dispatcher = paramEventDispatcher;
  }
  
  @Override
  public final void execute()
  {
    MainThreadPoster.post(new EventDispatcher$12$3(this));
  }
}
