package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class SdkCore$1$4 extends BaseTask {
   final SdkCore$1 parent;

   SdkCore$1$4(SdkCore$1 outer) {
      this.parent = outer;
   }

   @Override
   public final void execute() {
      if(this.parent.enabled) {
         EventDispatcher dispatcher = SdkCore.getEventDispatcher(this.parent.core);
         Context context = this.parent.context;
         SdkCore$1$4$3 task = new SdkCore$1$4$3(this);
         dispatcher.start(context, task);
      }

   }
}
