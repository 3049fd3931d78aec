/*
 * Tests the RogueAndroid plugin in a Robolectric GodotApp. The activity is begun by start, which
 * attaches the signal listener between create and start so that signals sent while it starts are
 * caught. ShadowCoveredView lets a test shrink the window's visible frame to mimic an on-screen
 * keyboard or an overlay. The install referrer is supplied through the install.referrer system
 * property. The remaining cases cover deep links, sharing, device facts, and the fullscreen and TV
 * checks.
 */
package com.melririx.rogue.plugin.rogueandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.syvora.game.GodotApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.godotengine.godot.Godot;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RogueAndroidTest.ShadowCoveredView.class)
public class RogueAndroidTest {

	/** A view whose window's visible frame ends {@code covered} pixels above where it really ends. */
	@Implements(View.class)
	public static class ShadowCoveredView extends ShadowView {
		/**
		 * The number of pixels taken off the frame's bottom; a negative value extends the frame
		 * below the real bottom.
		 */
		int covered;

		@Implementation
		protected void getWindowVisibleDisplayFrame(Rect outRect) {
			// The @Direct reflector call reaches View's own method instead of this shadow, so the
			// override does not call itself.
			reflector(ViewFrame.class, realView).getWindowVisibleDisplayFrame(outRect);
			outRect.bottom -= covered;
		}

		@ForType(View.class)
		interface ViewFrame {
			@Direct
			void getWindowVisibleDisplayFrame(Rect outRect);
		}
	}

	private final List<String> signals = new ArrayList<>();
	private ActivityController<GodotApp> controller;
	private Godot godot;

	private GodotApp start(Intent intent) {
		signals.clear();
		// Only create runs first, so the listener is in place before start, postCreate and resume,
		// when launch work such as deep links is handled.
		controller = Robolectric.buildActivity(GodotApp.class, intent).create();
		godot = controller.get().getGodot();
		godot.addSignalListener((plugin, signal, args) -> signals.add(signal + Arrays.toString(args)));
		// visible() makes the activity's window visible, as it is while the game runs.
		controller.start().postCreate(null).resume().visible();
		return controller.get();
	}

	private Object call(String method, Object... args) {
		return godot.callPluginMethod("RogueAndroid", method, args);
	}

	private void cover(int pixels) {
		View view = godot.getRenderView().getView();
		((ShadowCoveredView) Shadow.extract(view)).covered = pixels;
		// The plugin measures the visible area on a global layout, so one is dispatched after each
		// change.
		view.getViewTreeObserver().dispatchOnGlobalLayout();
	}

	/** Runs the main looper until the referrer's worker thread has done what {@code done} shows (at most 5 s). */
	private void awaitWorker(BooleanSupplier done) throws InterruptedException {
		// Up to 500 rounds of a 10 ms sleep plus a looper idle, about 5 s in all. The idle
		// delivers whatever the worker handed to the main thread.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static boolean logged(String start) {
		return ShadowLog.getLogsForTag("RogueAndroid").stream().anyMatch(item -> item.msg.startsWith(start));
	}

	@After
	public void clearReferrer() {
		// A system property lasts for the whole JVM, so it is cleared after every test.
		System.clearProperty("install.referrer");
	}

	@Test
	public void coveredAreaShowsTheKeyboardWithTheBaselineAndHidesItAfterwards() {
		start(null);
		// At -48 the frame reaches below the screen and nothing is signalled. That 48 becomes the
		// baseline, so covering 600 reports 600 + 48 = 648.
		cover(-48);
		assertEquals(List.of(), signals);
		cover(600);
		assertEquals(648, call("getVirtualKeyboardHeight"));
		cover(0);
		// Uncovering hides the keyboard and resets the height to 0.
		assertEquals(List.of("keyboard_shown[]", "keyboard_hidden[]"), signals);
		assertEquals(0, call("getVirtualKeyboardHeight"));
	}

	@Test
	public void overlayOverMostOfAnAmazonTvScreenIsNoKeyboard() {
		// The manufacturer is set before start and the leanback feature after it; both are in
		// effect when cover triggers the check.
		ShadowBuild.setManufacturer("Amazon");
		GodotApp app = start(null);
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
		cover(400); // of Robolectric's 470 pixels high screen
		assertEquals(List.of(), signals);
		assertEquals(0, call("getVirtualKeyboardHeight"));
	}

	@Test
	public void deepLinksAtStartAndWhileRunningAreSignalledOnce() {
		GodotApp app = start(new Intent(Intent.ACTION_VIEW, Uri.parse("game://join?room=7")));
		assertEquals(List.of("deep_link[game://join?room=7, false]"), signals);
		assertEquals("game://join?room=7", call("getDeepLink"));
		// getDeepLink keeps the link while the intent's data is cleared, so the link is not
		// handled again.
		assertNull(app.getIntent().getData());
		controller.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://join?room=8"))).resume();
		controller.pause().resume();
		// A new intent with another link signals it, while a plain pause and resume adds nothing.
		assertEquals(List.of("deep_link[game://join?room=7, false]", "deep_link[game://join?room=8, false]"), signals);
		assertEquals("game://join?room=8", call("getDeepLink"));
	}

	@Test
	public void referrerDeepLinkIsSignalledOnTheFirstStartOnly() throws InterruptedException {
		// The referrer carries deep_link=foo among its parameters.
		System.setProperty("install.referrer", "utm_source=x&deep_link=foo");
		start(null);
		awaitWorker(() -> !signals.isEmpty());
		assertEquals(List.of("deep_link[foo, false]"), signals);
		assertEquals("foo", call("getDeepLink"));
		// A connection made now would answer at once on the main looper that it is not supported.
		System.clearProperty("install.referrer");
		// The second start, with no property set, makes no referrer connection at all, and its
		// getDeepLink is empty.
		start(null);
		assertFalse(logged("Install Referrer API not supported"));
		assertEquals("", call("getDeepLink"));
	}

	@Test
	public void referrerWithoutDeepLinkIsNotSignalled() throws InterruptedException {
		System.setProperty("install.referrer", "utm_source=x");
		start(null);
		// A log line is awaited instead, because no signal marks the worker as done.
		awaitWorker(() -> logged("Install referrer: utm_source=x deep_link: null"));
		assertEquals(List.of(), signals);
		assertEquals("", call("getDeepLink"));
	}

	@Test
	public void shareStartsAChooserForMailOrText() {
		start(null);
		// Type EMail sends the recipient in EXTRA_EMAIL with message/rfc822. The last argument,
		// empty here, leaves the message as the text.
		assertEquals(true, call("shareMessage", "Title", "Hello", "Share via", "friend@example.com", "EMail", ""));
		Intent mail = nextShared();
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] {"friend@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT));
		// Type Text uses text/plain without recipients. A non-empty last argument replaces the
		// message in EXTRA_TEXT.
		call("shareMessage", "Title", "Hello", "Share via", "", "Text", "https://example.com/x");
		Intent text = nextShared();
		assertEquals("text/plain", text.getType());
		assertFalse(text.hasExtra(Intent.EXTRA_EMAIL));
		assertEquals("https://example.com/x", text.getStringExtra(Intent.EXTRA_TEXT));
	}

	private static Intent nextShared() {
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the actual share intent.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
	}

	@Test
	public void deviceFactsComeFromTheDevice() {
		GodotApp app = start(null);
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		memory.availMem = 3_000_000_000L;
		memory.totalMem = 8_000_000_000L;
		shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
		// Memory figures come back as decimal strings of the byte counts the activity manager
		// reports.
		assertEquals("3000000000", call("getAvailableMemory"));
		assertEquals("8000000000", call("getTotalMemory"));
		// The API level follows the release and is 35 under this setup.
		assertEquals("Android " + Build.VERSION.RELEASE + " api: 35", call("getOsName"));
		assertEquals(app.getApplicationInfo().dataDir, call("getAppDataDir"));
		assertTrue(((String) call("getModel")).contains("Model: " + Build.MODEL + " "));
		call("deleteSplash");
		// deleteSplash only sets mHideSplash.
		assertTrue(((RogueAndroid) godot.getPlugin("RogueAndroid")).mHideSplash);
	}

	@Test
	public void multiWindowIsNotFullscreenAndTvHasNoBrowser() {
		GodotApp app = start(null);
		assertEquals(true, call("isFullscreen"));
		assertEquals(false, call("isTV"));
		assertEquals(true, call("haveExternalWebBrowser"));
		shadowOf(app).setInMultiWindowMode(true);
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
		// Multi-window mode makes isFullscreen false. The leanback feature makes isTV true and
		// haveExternalWebBrowser false.
		assertEquals(false, call("isFullscreen"));
		assertEquals(true, call("isTV"));
		assertEquals(false, call("haveExternalWebBrowser"));
	}
}
