package com.ironsource.adqualitysdk.sdk.bridge;

class SdkCore$5$2 implements EventListener {
   final SdkCore$5 parent;

   SdkCore$5$2(SdkCore$5 outer) {
      this.parent = outer;
   }

   @Override
   public void onEvent(String event) {
      MainThreadPoster.runOnMain(new SdkCore$5$2$1(this, event));
   }
}
