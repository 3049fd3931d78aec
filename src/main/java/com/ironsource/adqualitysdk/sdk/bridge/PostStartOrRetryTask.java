/*
 * Defers start-or-retry work for an EventDispatcher: execute only posts a StartOrRetryTask, which
 * reads the dispatcher back through this object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class PostStartOrRetryTask
  extends BaseTask
{
  /**
   * Package-visible and final because StartOrRetryTask reads it back through its parent reference.
   */
  final EventDispatcher dispatcher;
  
  PostStartOrRetryTask(EventDispatcher paramEventDispatcher)
  {
    dispatcher = paramEventDispatcher;
  }
  
  @Override
  public final void execute()
  {
    MainThreadPoster.post(new StartOrRetryTask(this));
  }
}
