/*
 * Holds a dispatcher, context, source and target lists and a follow-up task; when executed it
 * schedules a RunLoadTask, built with this task, on the main thread after the ad manager's
 * configured delay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

final class DelayedRunLoadTask
  extends BaseTask
{
  final EventDispatcher dispatcher;
  final Context context;
  final List sources;
  final List targets;
  final BaseTask next;
  
  DelayedRunLoadTask(EventDispatcher paramEventDispatcher, Context paramContext, List paramList1, List paramList2, BaseTask paramBaseTask)
  {
    dispatcher = paramEventDispatcher;
    context = paramContext;
    sources = paramList1;
    targets = paramList2;
    next = paramBaseTask;
  }
  
  @Override
  public final void execute()
  {
    MainThreadPoster.post(new RunLoadTask(this), AdManager.getInstance().getDelay());
  }
}
