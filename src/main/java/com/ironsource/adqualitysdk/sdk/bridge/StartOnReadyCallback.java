/*
 * Holds the arguments for starting the dispatcher and, once AdManager reports ready, passes itself
 * to a DispatcherStartTask run through MainThreadPoster.runOnWorker. Its fields are final and
 * package-visible because follow-up tasks read them; TaskQueuePostTask, for example, reaches the
 * core through its parent chain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class StartOnReadyCallback implements ReadyCallback {
   final SdkCore core;
   final boolean debugMode;
   final Context context;
   final boolean enabled;
   final boolean secure;
   final String key;

   /**
    * The argument order (core, enabled, context, debugMode, key, secure) differs from the field
    * order, and the three booleans sit in different positions.
    */
   StartOnReadyCallback(SdkCore core, boolean enabled, Context context, boolean debugMode, String key, boolean secure) {
      this.core = core;
      this.enabled = enabled;
      this.context = context;
      this.debugMode = debugMode;
      this.key = key;
      this.secure = secure;
   }

   @Override
   public final void onSdkReady() {
      MainThreadPoster.runOnWorker(new DispatcherStartTask(this));
   }
}
