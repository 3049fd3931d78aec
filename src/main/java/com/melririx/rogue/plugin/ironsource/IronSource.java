/*
 * Connects a Godot game to the ironSource mediation SDK for interstitial ads. The script calls
 * initAdProvider first, which only stores the keys and test flag. The first call to preloadAd,
 * showInterstitialAd or showDebugger then runs the one-time SDK setup on the UI thread, which
 * registers this object as the interstitial and impression listener. SDK callbacks return to the
 * listener methods, which log and report closed, failed or unavailable ads through the one
 * ad_closed signal. Impressions are forwarded to Firebase Analytics, and activity pause and resume
 * are passed on to the SDK.
 */
package com.melririx.rogue.plugin.ironsource;

import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArraySet;

import com.facebook.ads.AdSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;

public class IronSource extends GodotPlugin implements LevelPlayInterstitialListener, ImpressionDataListener {

    private static final String TAG = "IronSource";

    private static final String mAdProvider = "IronSource";
    /**
     * Set only at the end of initIronsource and read at its start; both happen inside UI-thread
     * runnables.
     */
    private boolean mIronsourceInitialized = false;
    private String mAppId;
    /**
     * Holds the value passed as appSecret, which is the key given to the AdQuality SDK.
     */
    private String mAdQualityAppId;
    private boolean mTestMode;

    public IronSource(Godot godot) {
        super(godot);
    }

    @Override
    public void onMainPause(){
        // Passes the host activity's lifecycle to the SDK; onMainResume does the same for resume.
        com.ironsource.mediationsdk.IronSource.onPause(getGodot().getActivity());
    }

    @Override
    public void onMainResume(){
        com.ironsource.mediationsdk.IronSource.onResume(getGodot().getActivity());
    }

    /**
     * No ironSource SDK call happens here, so SDK init is deferred until the first ad call, using
     * the values stored below.
     */
    public void initAdProvider(
            String appId,
            String appSecret,
            String rewardedUnitId,
            String interstitialUnitId,
            boolean isTestMode) {
        Log.d(TAG, "initAdProvider appId: " + appId + "  testMode: " + isTestMode);

        mAppId = appId;
        mAdQualityAppId = appSecret;
        mTestMode = isTestMode;

        runOnUiThread(() -> {
            // Set Data Processing Options
            AdSettings.setDataProcessingOptions(
                    new String[] { "LDU" }, // Pass "LDU" as a parameter
                    0, // Set country code to 0 for default processing
                    0  // Set state code to 0 for default processing
            );
        });
    }

    /**
     * Lazy, one-time SDK setup, run on the UI thread by the first preloadAd, showInterstitialAd or showDebugger.
     * It reads the values stored by initAdProvider, so that call must come first.
     */
    private void initIronsource() {
        // Later calls return here, so listeners are added and init runs only once per plugin
        // instance.
        if (mIronsourceInitialized) {
            return;
        }
        // In test mode the test-suite metadata and integration check both run before
        // IronSource.init below.
        if (mTestMode) {
            com.ironsource.mediationsdk.IronSource.setMetaData("is_test_suite", "enable");
            IntegrationHelper.validateIntegration(getGodot().getActivity());
        }

        // display AdQuality debug info logs if test mode enabled
        ISAdQualityConfig.Builder builder = new ISAdQualityConfig.Builder();
        if (mTestMode) {
            builder.setTestMode(true);
        }
        ISAdQualityConfig config = builder.build();

        // initialize AdQuality SDK
        IronSourceAdQuality.getInstance().initialize(getGodot().getActivity(), mAdQualityAppId, config);

        // initialize ironSource SDK after initializing AdQuality SDK
        com.ironsource.mediationsdk.IronSource.setLevelPlayInterstitialListener(this);
        com.ironsource.mediationsdk.IronSource.addImpressionDataListener(this);
        com.ironsource.mediationsdk.IronSource.init(getGodot().getActivity(), mAppId);
        // Set last, so if an earlier step throws, the next ad call attempts setup again.
        mIronsourceInitialized = true;
    }

    public void showDebugger() {
        runOnUiThread(() -> {
            initIronsource();
            com.ironsource.mediationsdk.IronSource.launchTestSuite(getGodot().getActivity());
        });
    }

    /**
     * targetName and placement appear only in the log; loadInterstitial takes no placement.
     */
    public void preloadAd(final String targetName,
                          final String placement,
                          String title,
                          boolean reverse){
        runOnUiThread(() -> {
            Log.d(TAG, "preloadAd  targetName: " + targetName + "   externalAdKey: " + placement);
            initIronsource();
            com.ironsource.mediationsdk.IronSource.loadInterstitial();
        });
    }

    /**
     * Returns true at once, before the runnable runs, so the result says nothing about whether an
     * ad showed; the outcome arrives as ad_closed.
     */
    public boolean showInterstitialAd(String targetName, String externalAdKey){
        runOnUiThread(() -> {
            initIronsource();
            // Removes every "Interstitial" substring, e.g. "MainInterstitial" becomes the
            // placement "Main".
            String shortTargetName = targetName.replace("Interstitial", "");
            Log.d(TAG, "showInterstitialAd Original TargetName: " + targetName + " Shortened Placement name: " + shortTargetName );

            if (com.ironsource.mediationsdk.IronSource.isInterstitialReady()) {
                com.ironsource.mediationsdk.IronSource.showInterstitial(shortTargetName);
            } else {
                // When no ad is loaded, ad_closed is emitted right away, so the game continues as
                // if the ad had finished.
                emitSignal("ad_closed", mAdProvider);
            }

        });
        return true;
    }

    /// LISTENER
    @Override
    public void onAdClicked(AdInfo adInfo) {
        Log.d(TAG, "onAdClicked");

    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        Log.d(TAG, "onAdReady");

    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        Log.d(TAG, "onAdLoadFailed " + ironSourceError);
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        Log.d(TAG, "onAdOpened");
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        Log.d(TAG, "onAdClosed");
        emitSignal("ad_closed", mAdProvider);
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
        Log.d(TAG, "onAdShowSucceeded");
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        Log.d(TAG, "onAdShowFailed " + ironSourceError);
        // A failed show also emits ad_closed, so the game waits on that one signal whatever the
        // outcome.
        emitSignal("ad_closed", mAdProvider); // close ad
    }

    @Override
    public void onImpressionSuccess(ImpressionData impressionData) {
        Log.d(TAG, "onImpressionSuccess " + impressionData);
        // Null impression data is logged but produces no analytics event.
        if (impressionData != null) {

            Bundle params = new Bundle();
            params.putString("ad_platform", "ironSource");
            params.putString("ad_source", impressionData.getAdNetwork());
            params.putString("ad_format", impressionData.getAdUnit());
            params.putString("ad_unit_name", impressionData.getInstanceName());

            //all currency/values must be normalized to USD
            params.putString("currency","USD");
            params.putDouble("value", impressionData.getRevenue());

            // Sent as Firebase's ad_impression event with the network, unit and revenue fields
            // filled above.
            FirebaseAnalytics.getInstance(getGodot().getActivity()).logEvent("ad_impression", params);
        }
    }

    /// GODOT supports
    @Override
    public List<String> getPluginMethods() {
        // These names must match public methods of this class; Godot exposes only the listed ones
        // to scripts.
        return Arrays.asList(
            "initAdProvider",
            "preloadAd",
            "showDebugger",
            "showInterstitialAd"
        );

    }

    @Override
    public Set<SignalInfo> getPluginSignals() {
        Set<SignalInfo> signals = new androidx.collection.ArraySet<>();
        // The String argument is mAdProvider, which the script can use to tell which provider
        // closed.
        signals.add(new SignalInfo("ad_closed", String.class));
        return signals;
    }

    @Override
    public String getPluginName() {
        // The name the game uses to look up this plugin at runtime.
        return "IronSource";
    }
}
