/*
 * Tests the IronSource plugin's ad flow in a Robolectric GodotApp. SDK activity is observed
 * through log lines under the IronSourceSdk and IronSourceAdQuality tags, which sdkLog cuts to the
 * first word so tests compare the order of SDK calls. Signals are recorded as plugin name, signal
 * and first argument. The cases cover SDK start delayed until the first ad call, interstitial
 * preload and show, closing when nothing is shown, impression revenue sent to Firebase Analytics,
 * and the test-suite debugger.
 */
package com.melririx.rogue.plugin.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.syvora.game.GodotApp;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.godotengine.godot.Godot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IronSourceTest {

	private final ActivityController<GodotApp> controller = Robolectric.buildActivity(GodotApp.class).setup();
	private final GodotApp app = controller.get();
	private final Godot godot = app.getGodot();
	private final List<String> signals = new ArrayList<>();

	{
		// The parts are joined without separators. For example, plugin "IronSource", signal
		// "ad_closed" and argument "IronSource" give "IronSource.ad_closedIronSource".
		godot.addSignalListener((plugin, signal, args) -> signals.add(plugin + "." + signal + args[0]));
	}

	private Object call(String method, Object... args) {
		return godot.callPluginMethod("IronSource", method, args);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The stand-ins' log lines: the SDKs' starts and calls, in order. */
	private static List<String> sdkLog() {
		// Only the first word is kept, so arguments in a log line do not affect the order checks.
		return ShadowLog.getLogs().stream()
				.filter(log -> log.tag.equals("IronSourceSdk") || log.tag.equals("IronSourceAdQuality"))
				.map(log -> log.msg.split(" ")[0])
				.collect(Collectors.toList());
	}

	@Test
	public void initAdProviderSetsLduAndStartsNoSdk() {
		call("initAdProvider", "app", "quality", "rewarded", "interstitial", true);
		idle();
		// The first AdSettings line must be the LDU setting with country and state 0.
		assertEquals("setDataProcessingOptions [LDU] country=0 state=0", ShadowLog.getLogsForTag("AdSettings").get(0).msg);
		// The SDK gets only the activity's resume: initAdProvider itself starts nothing.
		assertEquals(List.of("onResume"), sdkLog());
	}

	@Test
	public void firstAdCallStartsTheSdksOnceOnTheUiThreadInOrder() throws Exception {
		call("initAdProvider", "app", "quality", "rewarded", "interstitial", true);
		// preloadAd is called from a non-UI thread. Once it has joined, nothing has reached the
		// SDK until the main looper runs.
		Thread game = new Thread(() -> call("preloadAd", "LevelEndInterstitial", "key", "title", false));
		game.start();
		game.join();
		assertEquals(List.of("onResume"), sdkLog());
		idle();
		call("showInterstitialAd", "LevelEndInterstitial", "key");
		idle();
		// Startup runs once and in this order, before the first ad call: metadata, integration
		// check, ad-quality initialize and SDK init. The load and the show follow.
		assertEquals(List.of("onResume", "setMetaData", "validateIntegration", "initialize", "init", "loadInterstitial",
				"showInterstitial"), sdkLog());
		// testMode follows initAdProvider's last argument: true here and false in the next test.
		assertEquals("initialize quality testMode=true for com.syvora.game",
				ShadowLog.getLogsForTag("IronSourceAdQuality").get(0).msg);
		assertTrue(ShadowLog.getLogsForTag("IronSourceSdk").stream().anyMatch(log -> log.msg.equals("init app")));
	}

	@Test
	public void showingOnTheShortPlacementClosesOnceAndLogsTheImpression() {
		call("initAdProvider", "app", "quality", "rewarded", "interstitial", false);
		call("preloadAd", "LevelEndInterstitial", "key", "title", false);
		idle();
		// A placement name with an "Interstitial" prefix is accepted and shown as LevelEnd, as the
		// showInterstitial log below confirms.
		assertEquals(true, call("showInterstitialAd", "InterstitialLevelEndInterstitial", "key"));
		assertEquals(List.of(), signals);
		idle();
		// show returns true at once, but ad_closed arrives only after the looper runs the SDK
		// callbacks.
		assertEquals(List.of("IronSource.ad_closedIronSource"), signals);
		assertTrue(ShadowLog.getLogsForTag("IronSourceSdk").stream().anyMatch(log -> log.msg.equals("showInterstitial LevelEnd")));
		// Ad quality is initialised once, despite both a preload and a show.
		assertEquals(List.of("initialize quality testMode=false for com.syvora.game"),
				ShadowLog.getLogsForTag("IronSourceAdQuality").stream().map(log -> log.msg).collect(Collectors.toList()));
		// The shown ad's impression becomes exactly one analytics event.
		assertEquals(1, FirebaseAnalytics.getInstance(app).getLoggedEvents().size());
	}

	@Test
	public void noAdReadyOrAFailedShowClosesAtOnce() {
		call("initAdProvider", "app", "quality", "rewarded", "interstitial", false);
		assertEquals(true, call("showInterstitialAd", "LevelEndInterstitial", "key"));
		// With no ad loaded, show still returns true and closes immediately, without calling
		// showInterstitial.
		assertEquals(List.of("IronSource.ad_closedIronSource"), signals);
		assertEquals(false, sdkLog().contains("showInterstitial"));
		((IronSource) godot.getPlugin("IronSource")).onAdShowFailed(new IronSourceError("failed"), new AdInfo());
		// A show failure reported by the SDK closes as well, which adds a second signal.
		assertEquals(2, signals.size());
	}

	@Test
	public void anImpressionLogsItsRevenueInUsd() {
		IronSource plugin = (IronSource) godot.getPlugin("IronSource");
		// Null impression data logs nothing.
		plugin.onImpressionSuccess(null);
		plugin.onImpressionSuccess(new ImpressionData("LevelEnd", "network", "interstitial", "instance", 0.25));
		List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
		assertEquals(1, events.size());
		assertEquals("ad_impression", events.get(0).first);
		Bundle params = events.get(0).second;
		assertEquals("ironSource", params.getString("ad_platform"));
		assertEquals("network", params.getString("ad_source"));
		assertEquals("interstitial", params.getString("ad_format"));
		assertEquals("instance", params.getString("ad_unit_name"));
		assertEquals("USD", params.getString("currency"));
		// The revenue of 0.25 goes into value unchanged, with the currency set to USD.
		assertEquals(0.25, params.getDouble("value"), 0);
	}

	@Test
	public void debuggerLaunchesTheTestSuiteAndPauseAndResumeReachTheSdk() {
		call("initAdProvider", "app", "quality", "rewarded", "interstitial", true);
		call("showDebugger");
		idle();
		controller.pause().resume();
		// showDebugger starts the SDKs as the first ad call would and then launches the test
		// suite. Pausing and resuming the activity reaches the SDK as onPause and onResume.
		assertEquals(List.of("onResume", "setMetaData", "validateIntegration", "initialize", "init", "launchTestSuite:",
				"onPause", "onResume"), sdkLog());
	}
}
