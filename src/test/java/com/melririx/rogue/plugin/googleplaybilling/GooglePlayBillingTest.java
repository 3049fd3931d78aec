/*
 * Tests the GooglePlayBilling plugin in a Robolectric GodotApp. Before each test body, every
 * signal is recorded with its last argument, and init is called with the main looper idled so the
 * billing client is connected. Purchases are fed in directly through onPurchasesUpdated. What the
 * plugin asked the client to do is read back from log lines under the GooglePlayBilling and
 * BillingClient tags. The cases cover connecting and reconnect delays, product queries with the
 * membership subscription, purchase flows with offers and replacements, payment signals, and
 * confirming orders.
 */
package com.melririx.rogue.plugin.googleplaybilling;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.syvora.game.GodotApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.godotengine.godot.Godot;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayBillingTest {

	private final ActivityController<GodotApp> app = Robolectric.buildActivity(GodotApp.class).setup();
	private final Godot godot = app.get().getGodot();
	private final GooglePlayBilling plugin = (GooglePlayBilling) godot.getPlugin("GooglePlayBilling");
	private final List<String> signals = new ArrayList<>();
	/**
	 * Keyed by signal name, so a later emission of the same signal overwrites the earlier
	 * argument.
	 */
	private final Map<String, Object> lastArg = new HashMap<>();
	/**
	 * An OK result with an empty debug message, reused for every purchase update fed in by hand.
	 */
	private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");

	@Before
	public void connect() {
		godot.addSignalListener((name, signal, args) -> {
			// Every signal from this plugin must carry "android_market" first; any other value
			// fails the test from inside the listener.
			assertEquals("android_market", args[0]);
			signals.add(signal);
			lastArg.put(signal, args[args.length - 1]);
		});
		call("init");
		// Zero milliseconds runs what is already due without moving the clock, so the retry test
		// counts its delays from time zero.
		idle(0);
	}

	private Object call(String method, Object... args) {
		return godot.callPluginMethod("GooglePlayBilling", method, args);
	}

	private static void idle(long millis) {
		// Advances the looper clock by millis and runs everything due by then.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Keeps, in logging order, the messages under tag that start with any of the prefixes.
	 */
	private static List<String> log(String tag, String... prefixes) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg)
				.filter(m -> List.of(prefixes).stream().anyMatch(m::startsWith)).collect(Collectors.toList());
	}

	private List<String> items() throws JSONException {
		// The last product_details argument is JSON text with an items array, and only each item's
		// productId is kept, in the plugin's order.
		JSONArray items = new JSONObject((String) lastArg.get("product_details")).getJSONArray("items");
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < items.length(); i++) {
			ids.add(items.getJSONObject(i).getString("productId"));
		}
		return ids;
	}

	private static Purchase purchase(String product, String token, boolean acknowledged, String user) throws JSONException {
		JSONObject json = new JSONObject().put("productIds", new JSONArray().put(product))
				.put("purchaseToken", token).put("acknowledged", acknowledged);
		return new Purchase((user == null ? json : json.put("obfuscatedAccountId", user)).toString(), "sig-" + token);
	}

	@Test
	public void initConnectsAndQueriesOwnedPurchasesAndIsReadyAnswersFromTheClient() {
		// Cleared before the second init, so only that init's query lines are counted.
		ShadowLog.clear();
		call("init");
		// isReady is false until the looper runs the queued connection.
		assertEquals(false, call("isReady"));
		idle(0);
		assertEquals(true, call("isReady"));
		// One owned-purchases query per product type, subscriptions and in-app, each answering
		// code 0.
		assertEquals(2, log("GooglePlayBilling", "queryPurchases: SUBS purchase result ResponseCode: 0",
				"queryPurchases: INAPP purchase result ResponseCode: 0").size());
		// Once the activity is destroyed, the client no longer reports ready.
		app.pause().stop().destroy();
		assertEquals(false, call("isReady"));
	}

	@Test
	public void aDisconnectRetriesAfterADelayDoublingToThirtySecondsAndBackToOneAfterSetup() {
		// connect() had a setup OK, so the delay starts at 1 s whatever ran before.
		plugin.onMainDestroy();
		// Six disconnect reports in a row schedule reconnects at 1, 2, 4, 8, 16 and 30 s from now.
		// Each report doubles the delay, and the sixth one's 32 s is capped at 30.
		for (int i = 0; i < 6; i++) {
			plugin.onBillingServiceDisconnected();
		}
		long at = 0;
		// The due times count from zero, so each idle stops 1 ms short of the next one. For
		// example, after 1000 the step toward 4000 idles 2000 - 1000 - 1 = 999 ms.
		for (long due : new long[] {1000, 2000, 4000, 8000, 16000, 30000}) {
			idle(due - at - 1);
			assertEquals(false, call("isReady"));
			idle(1);
			assertEquals(true, call("isReady"));
			// Drops the connection again, so that only the next due retry can make isReady true.
			plugin.onMainDestroy();
			at = due;
		}
		// The reconnect at 30 s completed setup, so a fresh disconnect waits 1 s again rather than
		// 30.
		plugin.onBillingServiceDisconnected();
		idle(999);
		assertEquals(false, call("isReady"));
		idle(1);
		assertEquals(true, call("isReady"));
	}

	@Test
	public void queryProductDetailsEmitsEachKnownProductWithAMembershipAsSubscription() throws JSONException {
		// The list holds an empty entry and an unknown id. Only the two known products come back,
		// with the membership reported under its "__sub" subscription id.
		call("queryProductDetails", "coins_100,,gold_membership_tier,no_such_item", "p1");
		idle(0);
		assertEquals(List.of("product_details"), signals);
		assertEquals(List.of("coins_100", "gold_membership_tier__sub"), items());
	}

	@Test
	public void aMembershipIsQueriedAsSubscriptionOnlyWhileTheUserMayBuyOne() throws JSONException {
		// User p1 now owns the membership subscription, already acknowledged.
		plugin.onPurchasesUpdated(OK, List.of(purchase("gold_membership_tier__sub", "t-sub", true, "p1")));
		call("queryProductDetails", "gold_membership_tier", "p2");
		idle(0);
		// For another user, p2, the membership is not listed at all.
		assertEquals(List.of(), items());
		call("queryProductDetails", "gold_membership_tier", "p1");
		idle(0);
		// For its owner, p1, the subscription is still listed.
		assertEquals(List.of("gold_membership_tier__sub"), items());
		// An owned subscription that names no user blocks it too.
		plugin.onPurchasesUpdated(OK, List.of(purchase("gold_membership_tier__sub", "t-old", true, null)));
		call("queryProductDetails", "gold_membership_tier", "p1");
		idle(0);
		assertEquals(List.of(), items());
	}

	@Test
	public void purchaseQueriesAnUnknownProductThenLaunchesTheFlowWhichNobodyPays() {
		// A product not queried yet is looked up first. Because nobody completes the launched
		// flow, the sequence ends in payment_cancelled.
		call("purchase", "gold_membership_tier", "p1", "dev", "");
		idle(0);
		assertEquals(List.of("payment_requested", "product_details", "payment_cancelled"), signals);
		// The flow for p1 uses the subscription id and the offer shown as
		// gold_membership_tier__sub:p1m.
		assertEquals(List.of("launchBillingFlow: gold_membership_tier__sub offer gold_membership_tier__sub:p1m for p1"),
				log("BillingClient", "launchBillingFlow"));
	}

	@Test
	public void anOfferIsBoughtWithItsTokenReplacingAnOwnedSubscription() throws JSONException {
		// Details for both products are fetched first, so the purchases below launch at once
		// without idling.
		call("queryProductDetails", "coins_100,gold_membership_tier", "p1");
		idle(0);
		// welcome_back names an offer, not a product: it launches the membership with the
		// yearly-plan:welcome-back offer.
		call("purchase", "welcome_back", "p1", "dev", "");
		plugin.onPurchasesUpdated(OK, List.of(purchase("gold_membership_tier__sub", "t-sub", true, "p1")));
		// yearly_plan maps to the yearly-plan offer. Because t-sub is owned, the flow replaces
		// that token with mode 5.
		call("purchase", "yearly_plan", "p1", "dev", "");
		// An in-app product has no offer, which is logged as null.
		call("purchase", "coins_100", "p1", "dev", "");
		assertEquals(List.of(
				"launchBillingFlow: gold_membership_tier__sub offer gold_membership_tier__sub:yearly-plan:welcome-back for p1",
				"launchBillingFlow: gold_membership_tier__sub offer gold_membership_tier__sub:yearly-plan for p1 replacing t-sub mode 5",
				"launchBillingFlow: coins_100 offer null for p1"), log("BillingClient", "launchBillingFlow"));
	}

	@Test
	public void aProductStillUnknownOrAFailedQueryIsAPaymentError() {
		// A test offer ("--test") is not mapped to its product.
		call("queryProductDetails", "gold_membership_tier", "p1");
		call("purchase", "staff__test", "p1", "dev", "");
		idle(0);
		// Payment errors are JSON text with DisplayMessage 1 and a detail that names what was not
		// found.
		assertEquals("{\"DisplayMessage\":1, \"ErrorDetail\": \"Product details not found for OfferName: staff__test\"}",
				lastArg.get("payment_error"));
		signals.clear();
		// With the activity destroyed the details query fails, so payment_error comes before
		// product_details_error.
		app.pause().stop().destroy();
		call("purchase", "coins_100", "p1", "dev", "");
		idle(0);
		assertEquals(List.of("payment_requested", "payment_error", "product_details_error"), signals);
		assertEquals("{\"DisplayMessage\":1, \"ErrorDetail\": \"Product details not found for product: coins_100\"}",
				lastArg.get("payment_error"));
	}

	@Test
	public void aPaidUnacknowledgedPurchaseIsSentAsPaymentReceived() throws JSONException {
		Purchase paid = purchase("coins_100", "t-1", false, "p1");
		// An unacknowledged purchase in an OK update is forwarded at once, without idling the
		// looper.
		plugin.onPurchasesUpdated(OK, List.of(paid));
		assertEquals(List.of("payment_received"), signals);
		// The payload is JSON with api "4", the purchase's original JSON as signed_data, and its
		// signature.
		JSONObject sent = new JSONObject((String) lastArg.get("payment_received"));
		assertEquals("4", sent.getString("api"));
		assertEquals(paid.getOriginalJson(), sent.getString("signed_data"));
		assertEquals("sig-t-1", sent.getString("signature"));
	}

	@Test
	public void anAcknowledgedPurchaseIsNotSentAndDeveloperErrorIsAPaymentError() throws JSONException {
		plugin.onPurchasesUpdated(OK, List.of(purchase("coins_100", "t-2", true, "p1")));
		// A DEVELOPER_ERROR update with a null purchase list emits only payment_error. The
		// acknowledged purchase above emits nothing.
		plugin.onPurchasesUpdated(new BillingResult(BillingResponseCode.DEVELOPER_ERROR, ""), null);
		assertEquals(List.of("payment_error"), signals);
		assertEquals("{\"DisplayMessage\":1, \"ErrorDetail\": \"Developer Error\"}", lastArg.get("payment_error"));
	}

	@Test
	public void confirmPurchasesConsumesConsumeableOrdersAndAcknowledgesTheOthers() {
		// Orders arrive as JSON text, and each order's consumeable flag picks consume or
		// acknowledge for its purchaseToken.
		call("confirmPurchases", "{\"orders\": [{\"purchaseToken\": \"a\", \"consumeable\": true},"
				+ " {\"purchaseToken\": \"b\", \"consumeable\": false}]}");
		idle(0);
		// Both calls answer code 8, "Not owned". Lines are matched whole, so the consume line's
		// repeated token and double space count.
		assertEquals(List.of("consumePurchase: 8 Not owned: a  a", "acknowledgePurchase: 8 Not owned: b"),
				log("GooglePlayBilling", "consumePurchase:", "acknowledgePurchase:"));
	}

	@Test
	public void confirmPurchasesOfTextThatIsNoJsonOrHasNoOrdersDoesNothing() {
		call("confirmPurchases", "not json");
		call("confirmPurchases", "{\"order\": []}");
		idle(0);
		// Text that does not parse and JSON without an orders key both leave the client untouched.
		assertEquals(List.of(), log("GooglePlayBilling", "consumePurchase", "acknowledgePurchase"));
	}
}
