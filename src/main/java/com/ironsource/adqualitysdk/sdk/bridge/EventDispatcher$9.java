package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class EventDispatcher$9
  extends BaseTask
{
  private EventDispatcher dispatcher;
  final Runnable callback;
  private Context context;
  
  EventDispatcher$9(EventDispatcher paramEventDispatcher, Runnable paramRunnable, Context paramContext)
  {
    dispatcher = paramEventDispatcher;
    callback = paramRunnable;
    context = paramContext;
  }
  
  @Override
  public final void execute()
  {
    MainThreadPoster.post(new EventDispatcher$9$5(this));
    EventDispatcher.initDevice(dispatcher, context);
  }
}
