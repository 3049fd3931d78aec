// Stand-in for the Audience Network SDK's ad settings: the data processing options that the
// IronSource plugin sets. The SDK is not rebuilt here (see README); the options are logged under the
// tag "AdSettings".
package com.facebook.ads;

import android.util.Log;

import java.util.Arrays;

public final class AdSettings {
	private static final String TAG = "AdSettings";

	private AdSettings() {
	}

	public static void setDataProcessingOptions(String[] options, int country, int state) {
		Log.i(TAG, "setDataProcessingOptions " + Arrays.toString(options) + " country=" + country + " state=" + state);
	}
}
