/*
 * Defers SessionState.start until the task is executed, so the session starts on whatever runs
 * this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SessionStartTask
  extends BaseTask
{
  private SessionState session;
  
  SessionStartTask(SessionState paramSessionState)
  {
    session = paramSessionState;
  }
  
  @Override
  public final void execute()
  {
    session.start();
  }
}
