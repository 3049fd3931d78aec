/*
 * Delivers an init failure to the public listener with the stored error and message; with a null
 * listener the task does nothing, so it can be built without one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitFailedTask extends BaseTask {
   private ISAdQualityInitError error;
   private ISAdQualityInitListener listener;
   private String message;

   InitFailedTask(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
      this.listener = listener;
      this.error = error;
      this.message = message;
   }

   @Override
   public final void execute() {
      ISAdQualityInitListener listener = this.listener;
      if(listener != null) {
         listener.adQualitySdkInitFailed(this.error, this.message);
      }

   }
}
