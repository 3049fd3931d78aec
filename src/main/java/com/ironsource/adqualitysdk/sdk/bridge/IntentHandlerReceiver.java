/*
 * Broadcast receiver that forwards each received intent to ActivityHelper.handleIntent with no
 * checks of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class IntentHandlerReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      ActivityHelper.handleIntent(intent);
   }
}
