/*
 * Turns raw activity lifecycle events into debounced paused and resumed notifications for one
 * listener. The constructor registers an anonymous callbacks object with the shared
 * ActivityTracker. A pause posts a PauseTask to a main-looper handler with a 500 ms delay, and any
 * create, start or resume inside that window clears the handler, so the pause is dropped. When the
 * task does run, it sets the resumed flag, so the next resume is reported once and the flag is
 * cleared. destroy clears pending tasks and unregisters the callbacks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleMonitor {
   /**
    * Set by PauseTask after a reported pause, and cleared on the next resume, so onResumed fires
    * only for a resume that follows a reported pause.
    */
   boolean resumed = false;
   ActivityStateListener listener;
   private Handler handler;
   private ActivityCallbacks callbacks;

   public ActivityLifecycleMonitor(ActivityStateListener listener) {
      this.listener = listener;
      this.handler = new Handler(Looper.getMainLooper());
      final ActivityLifecycleMonitor monitor = this;
      this.callbacks = new ActivityCallbacksAdapter() {
         @Override
         public final void onActivityCreated(Activity activity, Bundle bundle) {
            monitor.handler.removeCallbacksAndMessages((Object)null);
         }

         @Override
         public final void onActivityStarted(Activity activity) {
            monitor.handler.removeCallbacksAndMessages((Object)null);
         }

         @Override
         public final void onActivityResumed(Activity activity) {
            if (monitor.resumed) {
               monitor.resumed = false;
               ActivityStateListener stateListener = monitor.listener;
               if (stateListener != null) {
                  stateListener.onResumed(activity);
               }
            }

            monitor.handler.removeCallbacksAndMessages((Object)null);
         }

         // The pause is reported only if no activity is created, started or resumed within 500 ms.
         @Override
         public final void onActivityPaused(Activity activity) {
            monitor.handler.postDelayed(new PauseTask(monitor, activity), 500L);
         }

         @Override
         public final void onActivityStopped(Activity activity) {
         }

         @Override
         public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
         }

         @Override
         public final void onActivityDestroyed(Activity activity) {
         }
      };
      ActivityTracker.getInstance().addListener(this.callbacks);
   }

   public final void destroy() {
      this.handler.removeCallbacksAndMessages((Object)null);
      if (this.callbacks != null) {
         ActivityTracker.getInstance().removeListener(this.callbacks);
         // Nulling the reference makes a second destroy skip the unregister call.
         this.callbacks = null;
      }

   }
}
