/*
 * Drives the AndroidAccountManager plugin through Godot.callPluginMethod in a Robolectric-built
 * GodotApp. It checks that user data set under a key reads back by account name and key, and that
 * an unknown account or key reads as null.
 */
package com.melririx.rogue.plugin.androidaccountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.AccountManager;
import android.content.Context;

import com.syvora.game.GodotApp;

import org.godotengine.godot.Godot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidAccountManagerTest {

	/**
	 * The fields belong to each test instance, so every test gets a freshly set-up activity.
	 */
	private final GodotApp app = Robolectric.buildActivity(GodotApp.class).setup().get();
	private final Godot godot = app.getGodot();

	private Object call(String method, Object... args) {
		return godot.callPluginMethod("AndroidAccountManager", method, args);
	}

	@Test
	public void setThenGetUserDataCreatesTheAccountOnce() {
		assertEquals(true, call("setAccountUserData", "player", "uid", "42"));
		assertEquals(true, call("setAccountUserData", "player", "token", "t"));
		assertEquals("42", call("getAccountUserData", "player", "uid"));
		assertEquals("t", call("getAccountUserData", "player", "token"));
		AccountManager manager = (AccountManager) app.getSystemService(Context.ACCOUNT_SERVICE);
		// Two keys set for "player" must share one account of the plugin's type: the second set
		// reuses the account the first one added.
		assertEquals(1, manager.getAccountsByType("hardwoodgames.com").length);
	}

	@Test
	public void unknownAccountOrKeyGivesNull() {
		call("setAccountUserData", "player", "uid", "42");
		assertNull(call("getAccountUserData", "player", "missing"));
		assertNull(call("getAccountUserData", "nobody", "uid"));
	}
}
