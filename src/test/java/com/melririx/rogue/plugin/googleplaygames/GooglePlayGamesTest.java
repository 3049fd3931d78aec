/*
 * Exercises the GooglePlayGames plugin's sign-in, logout and app rating through
 * Godot.callPluginMethod in a Robolectric GodotApp. Each signal is recorded as its name followed
 * by its argument list. Each call idles the main looper so that asynchronous results are in before
 * asserting. signInScreen plays the user's part on the sign-in activity the plugin starts.
 */
package com.melririx.rogue.plugin.googleplaygames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.syvora.game.GodotApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.godotengine.godot.Godot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayGamesTest {

	private final GodotApp app = Robolectric.buildActivity(GodotApp.class).setup().get();
	private final Godot godot = app.getGodot();
	private final GooglePlayGames plugin = (GooglePlayGames) godot.getPlugin("GooglePlayGames");
	private final List<String> signals = new ArrayList<>();

	{
		// An instance initialiser runs after the field initialisers above, so godot is already
		// set.
		godot.addSignalListener((p, signal, args) -> signals.add(signal + Arrays.toString(args)));
	}

	private Object call(String method, Object... args) {
		Object result = godot.callPluginMethod("GooglePlayGames", method, args);
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	/** Plays the sign-in screen: a picked account, or none (cancelled). */
	private void signInScreen(String id, String name) {
		ShadowActivity.IntentForResult screen = shadowOf(app).getNextStartedActivityForResult();
		// The plugin must start sign-in with request code 9001; receiveResult routes the answer
		// back through that code.
		assertEquals(9001, screen.requestCode);
		Intent result = null;
		if (id != null) {
			// A picked account returns its id and display name as sign-in extras; a cancel returns
			// no data.
			result = new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT_ID, id).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, name);
		}
		shadowOf(app).receiveResult(screen.intent, id != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void silentConnectWithoutAccountFailsWithoutScreen() {
		// A third argument of "false" asks for a silent connect. With no signed-in account it
		// fails with SIGN_IN_REQUIRED and starts no screen.
		call("BeginAuthServiceConnect", "google_play_games", "", "false");
		assertEquals(List.of("connect_failed[google_play_games, SIGN_IN_REQUIRED]"), signals);
		assertNull(shadowOf(app).getNextStartedActivityForResult());
	}

	@Test
	public void connectOpensSignInScreenWhoseAccountThenSignsInSilently() {
		call("BeginAuthServiceConnect", "google_play_games", "", "true");
		signInScreen("p1", "Ann");
		call("BeginAuthServiceConnect", "google_play_games", "", "false");
		// After the screen signs in p1, the silent connect succeeds as well, and both signals
		// carry p1 as their third argument.
		assertEquals(List.of("connect_success[google_play_games, , p1, null]",
				"connect_success[google_play_games, , p1, null]"), signals);
		assertEquals("Ann", plugin.m_sPlayerDisplayName);
	}

	@Test
	public void cancelledSignInScreenFails() {
		call("BeginAuthServiceConnect", "google_play_games", "", "true");
		signInScreen(null, null);
		// Closing the screen without an account fails with SIGN_IN_CANCELLED.
		assertEquals(List.of("connect_failed[google_play_games, SIGN_IN_CANCELLED]"), signals);
	}

	@Test
	public void logoutSignsOutAndClearsPlayer() {
		call("BeginAuthServiceConnect", "google_play_games", "", "true");
		signInScreen("p1", "Ann");
		call("AuthServiceLogout", "google_play_games");
		assertEquals("", plugin.m_sPlayerID);
		assertEquals("", plugin.m_sPlayerDisplayName);
		assertEquals("", plugin.m_sServerAuthCode);
		signals.clear();
		// Logout empties the stored id, name and server auth code and also signs the account out,
		// so a silent connect needs sign-in again.
		call("BeginAuthServiceConnect", "google_play_games", "", "false");
		assertEquals(List.of("connect_failed[google_play_games, SIGN_IN_REQUIRED]"), signals);
	}

	@Test
	public void rateAppOpensStorePageOrReviewFlowFallingBackToStorePage() {
		String storePage = "market://details?id=com.syvora.game";
		// "true" opens the store page directly.
		assertEquals(true, call("RateApp", "true"));
		assertEquals(storePage, shadowOf(app).getNextStartedActivity().getDataString());

		// No store app on the device: the review flow fails and the store page opens.
		assertEquals(true, call("RateApp", "false"));
		assertEquals(storePage, shadowOf(app).getNextStartedActivity().getDataString());

		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(app.getPackageManager()).installPackage(store);
		assertEquals(true, call("RateApp", "false"));
		// Once com.android.vending is installed, the review flow runs instead, so no activity
		// starts and RateApp still returns true.
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
