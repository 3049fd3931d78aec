/*
 * Delayed task that reports a debounced pause: it arms the monitor's resumed flag so the next
 * resume is reported, then passes the activity to the monitor's listener if one is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class PauseTask extends BaseTask {
   private ActivityLifecycleMonitor monitor;
   private Activity activity;

   PauseTask(ActivityLifecycleMonitor monitor, Activity activity) {
      this.monitor = monitor;
      this.activity = activity;
   }

   @Override
   public final void perform() {
      this.monitor.resumed = true;
      if (this.monitor.listener != null) {
         this.monitor.listener.onPaused(this.activity);
      }

   }
}
