// Stand-in for the ironSource mediation SDK's entry point: the static calls that the IronSource
// plugin makes. No ad network is reached here (see README). It holds one placeholder interstitial:
// loading it reports onAdReady, showing it reports the open, the show, an impression for the
// placement and the close; each report comes on the main looper. Each call is logged under the tag
// "IronSourceSdk". Its state lasts one app run: an activity of another application reaching it
// (resume comes first in every run) drops the last run's listeners, start and loaded ad.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.ArrayList;
import java.util.List;

public final class IronSource {
	private static final String TAG = "IronSourceSdk";

	private static Application application;
	private static LevelPlayInterstitialListener interstitialListener;
	private static final List<ImpressionDataListener> impressionListeners = new ArrayList<>();
	private static boolean started;
	private static boolean interstitialLoaded;

	private IronSource() {
	}

	/** Starts a new app run's state when the activity belongs to another application than the last. */
	private static void enter(Activity activity) {
		if (activity.getApplication() != application) {
			application = activity.getApplication();
			interstitialListener = null;
			impressionListeners.clear();
			started = false;
			interstitialLoaded = false;
		}
	}

	private static void post(Runnable report) {
		new Handler(Looper.getMainLooper()).post(report);
	}

	public static void onResume(Activity activity) {
		enter(activity);
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		enter(activity);
		Log.i(TAG, "onPause");
	}

	public static void setMetaData(String key, String value) {
		Log.i(TAG, "setMetaData " + key + "=" + value);
	}

	public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
		interstitialListener = listener;
	}

	public static void addImpressionDataListener(ImpressionDataListener listener) {
		impressionListeners.add(listener);
	}

	public static void init(Activity activity, String key) {
		enter(activity);
		started = true;
		Log.i(TAG, "init " + key);
	}

	public static void loadInterstitial() {
		Log.i(TAG, "loadInterstitial");
		LevelPlayInterstitialListener listener = interstitialListener;
		boolean startedBefore = started;
		post(() -> {
			if (!startedBefore) {
				if (listener != null) {
					listener.onAdLoadFailed(new IronSourceError("init was not called"));
				}
				return;
			}
			interstitialLoaded = true;
			if (listener != null) {
				listener.onAdReady(new AdInfo());
			}
		});
	}

	public static boolean isInterstitialReady() {
		return interstitialLoaded;
	}

	public static void showInterstitial(String placementName) {
		Log.i(TAG, "showInterstitial " + placementName);
		LevelPlayInterstitialListener listener = interstitialListener;
		if (!interstitialLoaded) {
			post(() -> {
				if (listener != null) {
					listener.onAdShowFailed(new IronSourceError("no interstitial loaded"), new AdInfo());
				}
			});
			return;
		}
		interstitialLoaded = false;
		AdInfo adInfo = new AdInfo();
		// The placeholder is no network's ad and earns nothing.
		ImpressionData impression = new ImpressionData(placementName, "placeholder", "interstitial", "placeholder", 0);
		List<ImpressionDataListener> listeners = new ArrayList<>(impressionListeners);
		post(() -> {
			if (listener != null) {
				listener.onAdOpened(adInfo);
				listener.onAdShowSucceeded(adInfo);
			}
			for (ImpressionDataListener impressionListener : listeners) {
				impressionListener.onImpressionSuccess(impression);
			}
			if (listener != null) {
				listener.onAdClosed(adInfo);
			}
		});
	}

	public static void launchTestSuite(Activity activity) {
		enter(activity);
		Log.i(TAG, "launchTestSuite: no test-suite screen in the stand-in");
	}
}
