/*
 * Calls EventDispatcher.loadAll with the dispatcher, context, extras and callback held two levels
 * up, on the parent of its LoadAllIfReadyTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReadyLoadAllTask
  extends BaseTask
{
  private LoadAllIfReadyTask parent;
  
  ReadyLoadAllTask(LoadAllIfReadyTask param5)
  {
    parent = param5;
  }
  
  @Override
  public final void execute()
  {
    EventDispatcher.loadAll(parent.parent.dispatcher, parent.parent.context, parent.parent.extras, parent.parent.callback);
  }
}
