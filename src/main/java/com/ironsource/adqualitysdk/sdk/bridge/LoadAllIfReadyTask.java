/*
 * Only when the parent's dispatcher reports ready does it schedule a ReadyLoadAllTask on the main
 * thread after the ad manager's delay; otherwise nothing is scheduled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadAllIfReadyTask
  extends BaseTask
{
  final UpToDateCheckTask parent;
  
  LoadAllIfReadyTask(UpToDateCheckTask param3)
  {
    parent = param3;
  }
  
  @Override
  public final void execute()
  {
    if (EventDispatcher.isReady(parent.dispatcher)) {
      MainThreadPoster.postDelayed(new ReadyLoadAllTask(this), AdManager.getInstance().getDelay());
    }
  }
}
