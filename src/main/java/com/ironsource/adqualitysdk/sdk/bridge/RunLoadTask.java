/*
 * Passes the dispatcher, context, sources, targets and next step stored on a DelayedRunLoadTask
 * into EventDispatcher.runLoad when executed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunLoadTask
  extends BaseTask
{
  private DelayedRunLoadTask parent;
  
  RunLoadTask(DelayedRunLoadTask param14)
  {
    parent = param14;
  }
  
  @Override
  public final void execute()
  {
    EventDispatcher.runLoad(parent.dispatcher, parent.context, parent.sources, parent.targets, parent.next);
  }
}
