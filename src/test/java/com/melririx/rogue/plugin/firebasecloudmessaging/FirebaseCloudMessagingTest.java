/*
 * Checks the FirebaseCloudMessaging plugin from outside. Plugin methods are called through
 * Godot.callPluginMethod, messaging events arrive through whichever service the manifest
 * registers, and each emitted signal is recorded as its name followed by its arguments. The cases
 * cover the channel and token at start, token and message delivery from the service, launch extras
 * reaching scripts exactly once, opening an action URI, and asking for the notification
 * permission.
 */
package com.melririx.rogue.plugin.firebasecloudmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syvora.game.GodotApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.godotengine.godot.Godot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingTest {

	/**
	 * Each emission is one list with the signal name first and then its arguments, so whole
	 * emissions can be compared with List.of.
	 */
	private final List<List<Object>> signals = new ArrayList<>();

	private ActivityController<GodotApp> controller = Robolectric.buildActivity(GodotApp.class).setup();
	private GodotApp app = controller.get();
	/**
	 * The listener is attached only after setup() has run the whole start, so signals sent during
	 * that first start are not recorded. Tests that need them rebuild the activity and attach the
	 * listener before starting it.
	 */
	private Godot godot = listened(app);

	private Godot listened(GodotApp started) {
		started.getGodot().addSignalListener((plugin, signal, args) -> {
			List<Object> got = new ArrayList<>(List.of(signal));
			got.addAll(Arrays.asList(args));
			signals.add(got);
		});
		return started.getGodot();
	}

	private Object call(String method) {
		return godot.callPluginMethod("FirebaseCloudMessaging", method);
	}

	/** The app's service that the manifest registers for messaging events, made as the system makes it. */
	private FirebaseMessagingService service() throws Exception {
		// Resolves the service by the messaging action limited to this package instead of naming
		// the class, so the manifest registration is checked too.
		Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
		List<ResolveInfo> found = app.getPackageManager().queryIntentServices(event, 0);
		// Exactly one service in the package must answer the action.
		assertEquals(1, found.size());
		Class<? extends FirebaseMessagingService> type =
				Class.forName(found.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class);
		// create() runs the service's onCreate before any event is delivered to it.
		return Robolectric.buildService(type).create().get();
	}

	@Test
	public void startCreatesTheChannelAndFetchesTheToken() {
		// Lets the work the plugin queued on the main looper at start finish before its state is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		// The plugin creates the channel "1" named "Default", and the posted notification is later
		// expected on that same id.
		assertEquals("Default", app.getSystemService(NotificationManager.class).getNotificationChannel("1").getName());
		String token = FirebaseMessaging.getInstance().getToken().getResult();
		assertFalse(token.isEmpty());
		assertEquals(token, call("getContact"));
		assertEquals("fcm", call("getContactType"));
	}

	@Test
	public void newTokenThroughTheServiceReachesThePlugin() throws Exception {
		service().onNewToken("new-token");
		// A new token emits received_contact with the token and the contact type "fcm". Nothing
		// else is listed because the listener was attached after start.
		assertEquals(List.of(List.of("received_contact", "new-token", "fcm")), signals);
		assertEquals("new-token", call("getContact"));
	}

	@Test
	public void messageThroughTheServicePostsANotificationThatOpensTheApp() throws Exception {
		service().onMessageReceived(new RemoteMessage(Map.of("level", "7"), "Title", "Body"));
		List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		assertEquals("1", notification.getChannelId());
		assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Tapping must open GodotApp with the message data copied as extras. The launch-extras
		// test feeds back the same shape.
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(GodotApp.class.getName(), tap.getComponent().getClassName());
		assertEquals("7", tap.getStringExtra("level"));
	}

	@Test
	public void launchExtrasEmitTheMessageOnceAndOpenTheActionUri() {
		Intent tap = new Intent(app, GodotApp.class).putExtra("level", "7").putExtra("action_uri", "https://example.org/news");
		// Built step by step instead of with setup(), so the listener is attached before start and
		// resume, when the plugin reads the launch intent.
		controller = Robolectric.buildActivity(GodotApp.class, tap).create();
		app = controller.get();
		godot = listened(app);
		controller.start().postCreate(null).resume();
		Map<String, String> extras = Map.of("level", "7", "action_uri", "https://example.org/news");
		// All extras, action_uri included, arrive as one map.
		assertEquals(List.of(List.of("received_message", extras, "fcm")), signals);
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://example.org/news"), view.getData());

		controller.pause().resume();
		// Neither a plain resume nor a new intent without extras emits again. For the second, the
		// plugin logs that the extras are null.
		controller.pause().newIntent(new Intent(app, GodotApp.class)).resume();
		assertNull(call("onGameTreeReady"));
		assertTrue(ShadowLog.getLogsForTag("FirebaseCloudMessaging").stream()
				.anyMatch(item -> item.msg.equals("[processLaunchIntent] intent.getExtras is null")));
		assertEquals(1, signals.size());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void gameTreeReadyDeliversTheLaunchExtrasToScriptsThatListenAfterStart() {
		// Here setup() finishes the start before listened attaches the listener, so
		// onGameTreeReady must deliver the launch extras afterwards.
		controller = Robolectric.buildActivity(GodotApp.class, new Intent(app, GodotApp.class).putExtra("level", "7")).setup();
		app = controller.get();
		godot = listened(app);
		assertNull(call("onGameTreeReady"));
		assertEquals(List.of(List.of("received_message", Map.of("level", "7"), "fcm")), signals);
	}

	@Test
	public void notificationPermissionIsAskedWithItsCodeUntilGranted() {
		assertEquals(true, call("needToAskPermission"));
		call("askPermission");
		ShadowActivity.PermissionsRequest request = shadowOf(app).getLastRequestedPermission();
		// The result callbacks below pass this same code to reach the plugin.
		assertEquals(772986, request.requestCode);
		assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(request.requestedPermissions));

		String[] asked = {Manifest.permission.POST_NOTIFICATIONS};
		app.onRequestPermissionsResult(772986, asked, new int[] {PackageManager.PERMISSION_DENIED});
		app.onRequestPermissionsResult(772986, asked, new int[] {PackageManager.PERMISSION_GRANTED});
		List<String> logged = new ArrayList<>();
		ShadowLog.getLogsForTag("FirebaseCloudMessaging").forEach(item -> logged.add(item.msg));
		assertTrue(logged.containsAll(List.of("FirebaseCloudMessaging permission not granted", "FirebaseCloudMessaging permission granted")));

		// needToAskPermission follows the granted state that the package manager reports. The
		// shadow sets that state here, not the result callbacks above.
		shadowOf(app.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		assertEquals(false, call("needToAskPermission"));
	}
}
