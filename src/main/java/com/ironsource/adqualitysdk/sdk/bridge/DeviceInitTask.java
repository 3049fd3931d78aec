/*
 * Starts device initialization through the dispatcher, queuing the completion callback on the main
 * thread first, so queuing it does not depend on initDevice returning or succeeding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class DeviceInitTask
  extends BaseTask
{
  private EventDispatcher dispatcher;
  final Runnable callback;
  private Context context;
  
  DeviceInitTask(EventDispatcher paramEventDispatcher, Runnable paramRunnable, Context paramContext)
  {
    dispatcher = paramEventDispatcher;
    callback = paramRunnable;
    context = paramContext;
  }
  
  @Override
  public final void execute()
  {
    MainThreadPoster.post(new DeviceInitCallbackTask(this));
    EventDispatcher.initDevice(dispatcher, context);
  }
}
