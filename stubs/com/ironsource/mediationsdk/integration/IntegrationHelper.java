// Stand-in for the ironSource mediation SDK's integration check, which the IronSource plugin runs in
// test mode. The SDK and its network adapters are not here (see README): the check logs that it ran.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public final class IntegrationHelper {
	private static final String TAG = "IronSourceSdk";

	private IntegrationHelper() {
	}

	public static void validateIntegration(Activity activity) {
		Log.i(TAG, "validateIntegration " + activity.getPackageName() + ": mediation stand-in, no network adapters");
	}
}
