/*
 * Registers a named task with the dispatcher's task manager and then continues on the worker.
 * execute lowercases the name, adds it, and posts an EventDispatcher$15$3 that gets this task and
 * the same lowercased name. The fields are final and package-visible for that follow-up.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.Locale;

final class TaskRegistrationTask
  extends BaseTask
{
  final EventDispatcher dispatcher;
  final String taskName;
  final Context context;
  final ServiceDescriptor descriptor;
  final BaseTask next;
  
  TaskRegistrationTask(EventDispatcher paramEventDispatcher, String paramString, Context paramContext, ServiceDescriptor paramServiceDescriptor, BaseTask paramBaseTask)
  {
    dispatcher = paramEventDispatcher;
    taskName = paramString;
    context = paramContext;
    descriptor = paramServiceDescriptor;
    next = paramBaseTask;
  }
  
  @Override
  public final void execute()
  {
    // Locale.ROOT makes the key the same on every device locale; a default-locale lowercase can
    // differ, for example for 'I' under Turkish rules.
    String str = taskName.toLowerCase(Locale.ROOT);
    EventDispatcher.getTaskManager(dispatcher).addTask(str);
    MainThreadPoster.postToWorker(new EventDispatcher$15$3(this, str));
  }
}
