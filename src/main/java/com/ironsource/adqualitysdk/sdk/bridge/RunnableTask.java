/*
 * Wraps a plain Runnable as a BaseTask so it can go wherever a task is expected; execute just runs
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunnableTask
  extends BaseTask
{
  private Runnable callback;
  
  RunnableTask(Runnable paramRunnable)
  {
    callback = paramRunnable;
  }
  
  @Override
  public final void execute()
  {
    callback.run();
  }
}
