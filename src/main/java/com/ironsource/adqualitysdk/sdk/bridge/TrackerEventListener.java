/*
 * Receives events from the ActivityTracker built in SdkInitTask and moves each one onto the main
 * thread as a TrackerEventDispatchTask, keeping the SdkInitTask so that task can reach the core.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

class TrackerEventListener implements EventListener {
   final SdkInitTask parent;

   TrackerEventListener(SdkInitTask outer) {
      this.parent = outer;
   }

   @Override
   public void onEvent(String event) {
      MainThreadPoster.runOnMain(new TrackerEventDispatchTask(this, event));
   }
}
