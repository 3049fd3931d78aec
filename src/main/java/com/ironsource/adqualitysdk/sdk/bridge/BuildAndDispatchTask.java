/*
 * Builds a session from the context, source and bridge, then dispatches the target and label with
 * that session through the same dispatcher, passing true, the bridge and the follow-up task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class BuildAndDispatchTask
  extends BaseTask
{
  private EventDispatcher dispatcher;
  private Context context;
  private String source;
  private AbstractBridge bridge;
  private String target;
  private String label;
  private ServiceDescriptor descriptor;
  /**
   * Passed to dispatch unchanged and not run by this class itself.
   */
  private BaseTask next;
  
  BuildAndDispatchTask(EventDispatcher paramEventDispatcher, Context paramContext, String paramString1, AbstractBridge paramAbstractBridge, String paramString2, String paramString3, ServiceDescriptor paramServiceDescriptor, BaseTask paramBaseTask)
  {
    dispatcher = paramEventDispatcher;
    context = paramContext;
    source = paramString1;
    bridge = paramAbstractBridge;
    target = paramString2;
    label = paramString3;
    descriptor = paramServiceDescriptor;
    next = paramBaseTask;
  }
  
  @Override
  public final void execute()
  {
    // The session has to be built first because dispatch takes it as an argument; source is used
    // only here, target and label only in dispatch.
    SessionState localSessionState = EventDispatcher.buildSession(dispatcher, context, source, bridge);
    EventDispatcher.dispatch(dispatcher, context, target, label, descriptor, localSessionState, true, bridge, next);
  }
}
