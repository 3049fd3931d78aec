/*
 * When the parent callback is enabled, starts the core's event dispatcher with the parent's
 * context and a TaskQueuePostTask that wraps this task; when disabled it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class DispatcherStartTask extends BaseTask {
   final StartOnReadyCallback parent;

   DispatcherStartTask(StartOnReadyCallback outer) {
      this.parent = outer;
   }

   @Override
   public final void execute() {
      if(this.parent.enabled) {
         EventDispatcher dispatcher = SdkCore.getEventDispatcher(this.parent.core);
         Context context = this.parent.context;
         TaskQueuePostTask task = new TaskQueuePostTask(this);
         dispatcher.start(context, task);
      }

   }
}
