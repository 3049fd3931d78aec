/*
 * Runs the dispatcher's loadAll with the context, extras and callback held by the parent
 * up-to-date check task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DefaultsLoadAllTask
  extends BaseTask
{
  private UpToDateCheckTask parent;
  
  DefaultsLoadAllTask(UpToDateCheckTask param3)
  {
    parent = param3;
  }
  
  @Override
  public final void execute()
  {
    EventDispatcher.loadAll(parent.dispatcher, parent.context, parent.extras, parent.callback);
  }
}
