// Stand-in for the ad-quality SDK's entry point, which the IronSource plugin starts. The SDK is not
// rebuilt here (see README); the decompiled bridge package is no part of this. It only records its
// start in the log (tag "IronSourceAdQuality").
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;
import android.util.Log;

public final class IronSourceAdQuality {
	private static final String TAG = "IronSourceAdQuality";
	private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

	private IronSourceAdQuality() {
	}

	public static IronSourceAdQuality getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context, String appKey, ISAdQualityConfig config) {
		Log.i(TAG, "initialize " + appKey + " testMode=" + config.isTestMode() + " for " + context.getPackageName());
	}
}
