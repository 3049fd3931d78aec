/*
 * Launches GodotApp under Robolectric and checks, through its Godot instance, that registered
 * plugins answer listed methods by name, that other calls give null, and that only declared
 * signals with the right argument count reach listeners.
 */
package com.syvora.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GodotAppTest {

	/**
	 * Each test gets its own launched activity, since JUnit makes a new instance per test method.
	 */
	private final Godot godot = Robolectric.buildActivity(GodotApp.class).setup().get().getGodot();

	@Test
	public void startMakesEachRegisteredPluginAnsweringByName() {
		assertEquals(true, godot.callPluginMethod("AndroidAccountManager", "setAccountUserData", "p", "k", "v"));
		assertEquals(false, godot.callPluginMethod("RogueAndroid", "isTV"));
		assertEquals(true, godot.callPluginMethod("GooglePlayGames", "RateApp", "true"));
		assertEquals(true, godot.callPluginMethod("IronSource", "showInterstitialAd", "LevelEndInterstitial", "k"));
		assertEquals("fcm", godot.callPluginMethod("FirebaseCloudMessaging", "getContactType"));
		godot.callPluginMethod("GooglePlayBilling", "init");
		// The stub BillingClient sets ready in a task posted to the main looper, so the looper is
		// idled before isReady is asked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(true, godot.callPluginMethod("GooglePlayBilling", "isReady"));
	}

	@Test
	public void onlyListedMethodsAnswer() {
		assertNull(godot.callPluginMethod("AndroidAccountManager", "getPluginName"));
		assertNull(godot.callPluginMethod("NoSuchPlugin", "getAccountUserData", "p", "k"));
	}

	@Test
	public void onlyDeclaredSignalsWithTheirArgumentCountArrive() {
		List<String> got = new ArrayList<>();
		// Records each signal as its name plus its argument count, so "done" with one argument
		// becomes "done1".
		godot.addSignalListener((plugin, signal, args) -> got.add(signal + args.length));
		GodotPlugin plugin = new GodotPlugin(godot) {
			@Override
			public String getPluginName() {
				return "Probe";
			}

			@Override
			public Set<SignalInfo> getPluginSignals() {
				return Collections.singleton(new SignalInfo("done", String.class));
			}
		};
		godot.emitSignal(plugin, "done", "x");
		// Only the first emit matches: this one lacks the declared argument, and the next names an
		// undeclared signal.
		godot.emitSignal(plugin, "done");
		godot.emitSignal(plugin, "other", "x");
		assertEquals(List.of("done1"), got);
	}
}
