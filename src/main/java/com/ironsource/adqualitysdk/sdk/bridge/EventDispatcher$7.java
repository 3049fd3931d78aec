package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$7
  extends BaseTask
{
  private SessionState session;
  
  EventDispatcher$7(SessionState paramSessionState)
  {
    session = paramSessionState;
  }
  
  @Override
  public final void execute()
  {
    session.start();
  }
}
