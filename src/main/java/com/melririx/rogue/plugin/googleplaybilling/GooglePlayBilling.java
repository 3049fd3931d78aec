/*
 * Bridges the Google Play Billing Library to a Godot game. Script calls to init, purchase,
 * confirmPurchases and queryProductDetails drive one BillingClient, and results return to script
 * as signals whose first argument is the payment method string. Product details from
 * queryProductDetails are cached in a map keyed by product id, offer id and base plan id.
 * requestPurchase looks items up in that map, and on a miss it parks the purchase and replays it
 * once after a details query. Owned and newly bought purchases flow through processPurchases,
 * which emits unacknowledged ones as payment_received; script then passes server-confirmed orders
 * to confirmPurchases to consume or acknowledge. init must run first, since every other path uses
 * billingClient.
 */
package com.melririx.rogue.plugin.googleplaybilling;

import android.os.Handler;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for purchase updates, connection state and product details responses,
 * so this one instance receives every callback from the BillingClient it builds.
 */
public class GooglePlayBilling extends GodotPlugin implements PurchasesUpdatedListener, BillingClientStateListener,
		ProductDetailsResponseListener {

	private static final String TAG = "GooglePlayBilling";
	/**
	 * Passed as the first argument of every emitted signal, so script can tell which store an
	 * event came from.
	 */
	public static final String m_strPaymentMethod = "android_market";

	public GooglePlayBilling(Godot godot) {
		super(godot);
		Log.d(TAG, "GooglePlayBilling");
	}

	/**
	 * Append-only: each processPurchases call adds its whole list, so the same purchase can appear
	 * more than once; canBuySubscription scans it for owned subscriptions.
	 */
	public List<Purchase> purchases = new ArrayList<Purchase>();
	private BillingClient billingClient;
	/**
	 * Last purchase seen by processPurchases with a product id containing "__sub"; while set,
	 * requestPurchase replaces that purchase token instead of buying a fresh subscription.
	 */
	private Purchase currentSubscription = null;
	/**
	 * Filled by onProductDetailsResponse, where several keys can point at one ProductDetails: its
	 * product id, each non-test offer id and each base plan id, with dashes turned into
	 * underscores.
	 */
	private Map<String, ProductDetails> productsWithProductDetails = new HashMap<String, ProductDetails>();
	/**
	 * Purchase parked by requestPurchase while a product details query runs;
	 * onProductDetailsResponse replays it once or reports it, then clears both retry fields.
	 */
	private String retryPurchaseProduct;
	private String retryPurchaseUserId;

	@Override
	public void onMainDestroy() {
		Log.d(TAG, "onMainDestroy");

		// Only a ready client is closed; a client still connecting is left as it is.
		if (billingClient != null && billingClient.isReady()) {
			Log.d(TAG, "BillingClient can only be used once -- closing connection");
			// BillingClient can only be used once.
			// After calling endConnection(), we must create a new BillingClient.
			billingClient.endConnection();
		}
	}

	public void init() {
		Log.d(TAG, "init");
		// This instance is the purchases listener, so every billing flow result arrives in
		// onPurchasesUpdated.
		billingClient = BillingClient.newBuilder(getActivity())
				.setListener(this)
				.enablePendingPurchases()
				.build();
		// A freshly built client is not ready, so the connection starts here and setup completes
		// later in onBillingSetupFinished.
		if (!billingClient.isReady()) {
			Log.d(TAG, "BillingClient: Start connection...");
			billingClient.startConnection(this);
		}
	}

	/**
	 * Static, so the reconnect delay is shared across instances; each disconnect doubles it and a
	 * successful setup resets it to 1.
	 */
	private static long recconectSeconds = 1;

	@Override
	public void onBillingSetupFinished(BillingResult billingResult) {
		int responseCode = billingResult.getResponseCode();
		String debugMessage = billingResult.getDebugMessage();
		Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
		// Only a successful setup resets the backoff and loads owned purchases; any other code is
		// just logged and schedules no retry here.
		if (responseCode == BillingClient.BillingResponseCode.OK) {
			recconectSeconds = 1;
			queryPurchases();
			showInAppMessages();
		}
	}

	@Override
	public void onBillingServiceDisconnected() {
		Log.d(TAG, "onBillingServiceDisconnected");
		// Retry the connection after a delay that doubles on each disconnect, up to 30 seconds.

		final Handler handler = new Handler();
		// Successive disconnects wait 1, 2, 4, 8, 16, 30, 30 seconds, because the doubling runs
		// after scheduling and is capped at 30.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Skips the reconnect when the client became ready while the delay ran.
				if (!billingClient.isReady()) {
					Log.d(TAG, "BillingClient: Attempting reconnection...");
					billingClient.startConnection(GooglePlayBilling.this);
				}
			}
		}, recconectSeconds * 1000);
		recconectSeconds = recconectSeconds * 2;
		if (recconectSeconds > 30) {
			recconectSeconds = 30;
		}
	}

	private void showInAppMessages() {
		if (!billingClient.isReady()) {
			Log.e(TAG, "showInAppMessages: BillingClient is not ready");
		}

		// Only transactional in-app messages are requested from Play.
		InAppMessageParams inAppMessageParams = InAppMessageParams.newBuilder()
				.addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
				.build();
		billingClient.showInAppMessages(getActivity(), inAppMessageParams, new InAppMessageResponseListener() {
			@Override
			public void onInAppMessageResponse(InAppMessageResult inAppMessageResult) {
				// No result code changes any state here; the switch only separates the
				// subscription status update case.
				if (inAppMessageResult.getResponseCode() != InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED) {
					switch (inAppMessageResult.getResponseCode()) {
						case InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED:
							// The subscription status was updated.
							break;
						default:
							break;
					}
				}
			}
		});
	}

	// Extracts the raw JSON from the ProductDetails toString output
	public String extractJsonString(String input) {
		// Returns the text between the first jsonString=' and the next "'," after it; for
		// ProductDetails{jsonString='{"a":1}', parsed...} the result is {"a":1}.
		String startTag = "jsonString='";
		String endTag = "',";

		int startIndex = input.indexOf(startTag) + startTag.length();
		// The end-tag search starts after the start tag, so an earlier "'," in the input is not
		// used.
		int endIndex = input.indexOf(endTag, startIndex);

		if (startIndex > -1 && endIndex > -1) {
			String jsonString = input.substring(startIndex, endIndex);
			return jsonString;
		} else {
			return null; // Handle the case where the tags weren't found
		}
	}

	/**
	 * On OK it caches every returned product, emits their raw JSON as one product_details payload
	 * and replays a parked purchase. Every other outcome, including a null list or null result,
	 * reaches the tail that reports a parked purchase and emits product_details_error.
	 */
	@Override
	public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
		Log.i(TAG, "onProductDetailsResponse: " + billingResult + "  productDetailsList: " + productDetailsList);

		if (billingResult != null) {
			int responseCode = billingResult.getResponseCode();
			String debugMessage = billingResult.getDebugMessage();
			switch (responseCode) {
				case BillingClient.BillingResponseCode.OK:
					Log.i(TAG, "onProductDetailsResponse OK: " + responseCode + " " + debugMessage);
					// This break leaves the switch rather than returning, so a null list on OK
					// still ends in product_details_error.
					if (productDetailsList == null) {
						Log.w(TAG, "onProductDetailsResponse: null ProductDetails list");
						break;
					} else {
						// Built by hand as {"items": [a,\nb]}; bFirst keeps the separator from
						// preceding the first item, and each item is the JSON cut from toString()
						// by extractJsonString.
						String strJsonArray = "{\"items\": [";
						Boolean bFirst = true;
						for (ProductDetails productDetails : productDetailsList) {
							Log.i(TAG, "onProductDetailsResponse productDetails: " + productDetails);
							productsWithProductDetails.put(productDetails.getProductId(), productDetails);

							if (productDetails.getSubscriptionOfferDetails() != null) {
								for (ProductDetails.SubscriptionOfferDetails offer :
										productDetails.getSubscriptionOfferDetails()) {
									// Map non test OfferIds to ProductDetails
									if (offer.getOfferId() != null) {
										// Dashes become underscores so keys match catalog names,
										// e.g. offer id "a-b" is stored as "a_b"; getOfferIdToken
										// turns underscores back into dashes when searching.
										String offerId = offer.getOfferId().replace("-", "_");
										// Checked after the replacement, so an offer id like
										// "x--test" becomes "x__test" and is not cached.
										if (!offerId.contains("__test")) {
											productsWithProductDetails.put(offerId, productDetails);
											Log.i(TAG,
													"onProductDetailsResponse: adding offerId: " + offerId);
										}
									}
									// Map BasePlanIds to ProductDetails for the use of platform agnostic
									// in-app products
									String basePlanId = offer.getBasePlanId().replace("-", "_");
									// Base plan ids are cached for every offer, with or without an
									// offer id, so the same key can be written once per offer with
									// the same ProductDetails.
									productsWithProductDetails.put(basePlanId, productDetails);
									Log.i(TAG, "onProductDetailsResponse: adding basePlanId: " + basePlanId);
								}
							}

							if (bFirst) {
								bFirst = false;
							} else {
								strJsonArray += ",\n";
							}

							String str = extractJsonString(productDetails.toString());
							strJsonArray += str;
						}
						strJsonArray += "]}";
						// Emitted even for an empty list, whose payload is {"items": []}.
						emitSignal("product_details", m_strPaymentMethod,
								strJsonArray);
						Log.i(TAG, "onProductDetailsResponse: Json " + strJsonArray);
						// The parked purchase is replayed with retry off, so an item still missing
						// reports payment_error instead of querying again; that call never sets
						// the retry fields, so clearing them afterwards is enough.
						if (retryPurchaseProduct != null) {
							requestPurchase(retryPurchaseProduct, retryPurchaseUserId, false);
							retryPurchaseProduct = null;
							retryPurchaseUserId = null;
						}

					}
					// Returning skips the error tail below; on OK only the null-list break reaches
					// it.
					return;
				case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
				case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
				case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
				case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
				case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
				case BillingClient.BillingResponseCode.ERROR:
					Log.e(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
					break;
				case BillingClient.BillingResponseCode.USER_CANCELED:
					Log.i(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
					break;
				default:
					Log.wtf(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
			}
		} else {
			Log.wtf(TAG, "onProductDetailsResponse: null BillingResult");
		}
		// A parked purchase is reported and dropped here rather than retried.
		if (retryPurchaseProduct != null) {
			reportErrorToPlaza("Product details not found for product: " + retryPurchaseProduct);
			retryPurchaseProduct = null;
			retryPurchaseUserId = null;
		}
		emitSignal("product_details_error", m_strPaymentMethod);
	}

	/**
	 * Issues two independent async queries, subscriptions then in-app items, and feeds each result
	 * list to processPurchases on its own.
	 */
	public void queryPurchases() {
		if (!billingClient.isReady()) {
			Log.e(TAG, "queryPurchases: BillingClient is not ready");
		}
		// Query for existing subscription products that have been purchased.
		Log.d(TAG, "queryPurchases: SUBS");
		billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
				Log.i(TAG, "queryPurchases: SUBS purchase result" + " ResponseCode: "
						+ billingResult.getResponseCode() + "   DebugMessage: "
						+ billingResult.getDebugMessage() + "   Purchases: " + purchases);
				processPurchases(purchases);
			}
		});
		// Query for existing inapp products that have been purchased.
		billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP, new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
				Log.i(TAG, "queryPurchases: INAPP purchase result" + " ResponseCode: "
						+ billingResult.getResponseCode() + "   DebugMessage: "
						+ billingResult.getDebugMessage() + "   Purchases: " + purchases);
				processPurchases(purchases);
			}
		});
	}

	/**
	 * Billing flow results land here. OK passes purchases to processPurchases, cancel emits
	 * payment_cancelled and developer error emits payment_error. Already-owned only logs, and
	 * codes not listed do nothing.
	 */
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
		if (billingResult == null) {
			Log.wtf(TAG, "onPurchasesUpdated: null BillingResult");
			return;
		}

		int responseCode = billingResult.getResponseCode();
		String debugMessage = billingResult.getDebugMessage();
		Log.d(TAG, "onPurchasesUpdated:  " + responseCode + "  " + debugMessage + "  " + purchaseList);
		switch (responseCode) {
			case BillingClient.BillingResponseCode.OK:
				if (purchaseList == null) {
					Log.d(TAG, "onPurchasesUpdated: null purchase list");
				} else {
					processPurchases(purchaseList);
				}
				break;
			case BillingClient.BillingResponseCode.USER_CANCELED:
				Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
				emitSignal("payment_cancelled", m_strPaymentMethod);
				break;
			case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
				Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
				break;
			case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
				Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play " +
						"does not recognize the configuration. If you are just getting started, " +
						"make sure you have configured the application correctly in the " +
						"Google Play Console. The product ID must match and the APK you " +
						"are using must be signed with release keys."
				);
				reportErrorToPlaza("Developer Error");
				break;
		}
	}

	/**
	 * Records every purchase, but only unacknowledged ones are emitted, so already-acknowledged
	 * purchases are not re-sent. Any purchase with a product id containing "__sub" becomes
	 * currentSubscription, so the last such purchase processed wins.
	 */
	private void processPurchases(List<Purchase> purchasesList) {
		Log.d(TAG, "processPurchases  purchasesList: " + purchasesList);

		purchases.addAll(purchasesList);
		logAcknowledgementStatus(purchasesList);
		for (Purchase purchase : purchasesList) {
			if (!purchase.isAcknowledged()) {
				sendPurchaseToPlaza(purchase);
			}

			List<String> offers = purchase.getProducts();
			for (String offer : offers) {
				if (offer.contains("__sub")) {
					currentSubscription = purchase;
					Log.d(TAG, "processPurchases  Found existing subscription: " + purchase);
				}
			}
		}
	}

	/**
	 * Wraps the purchase's original JSON and signature together with "api": "4" and emits the
	 * result as payment_received.
	 */
	public void sendPurchaseToPlaza(Purchase purchase) {
		// Send purchase to Plaza
		try {
			JSONObject json = new JSONObject();
			json.put("api", "4");
			json.put("signed_data", purchase.getOriginalJson());
			json.put("signature", purchase.getSignature());
			// toString(4) pretty-prints with an indent of four spaces.
			String jsonString = json.toString(4);
			Log.d(TAG, "sendPurchaseToPlaza: " + jsonString);
			emitSignal("payment_received", m_strPaymentMethod, jsonString);
		} catch (JSONException e) {
			Log.e(TAG, "sendPurchaseToPlaza: Exception generating JSONObject for in app billing", e);
			// A JSON failure emits payment_error with an empty ErrorDetail.
			reportErrorToPlaza("");
		}
	}

	public void reportErrorToPlaza(String errorDetail) {
		// Builds, for example, {"DisplayMessage":1, "ErrorDetail": "Developer Error"}, with
		// errorDetail placed between the quotes unchanged.
		emitSignal("payment_error", m_strPaymentMethod,
				"{\"DisplayMessage\":1, \"ErrorDetail\": \"" + errorDetail + "\"}");
	}

	/**
	 * Log the number of purchases that are acknowledge and not acknowledged.
	 * <p>
	 * When the purchase is first received, it will not be acknowledged.
	 * After the server confirms the purchase, the app acknowledges the purchase token.
	 * The next time the purchase list is updated, it will contain acknowledged purchases.
	 */
	private void logAcknowledgementStatus(List<Purchase> purchasesList) {
		int ack_yes = 0;
		int ack_no = 0;
		for (Purchase purchase : purchasesList) {
			if (purchase.isAcknowledged()) {
				ack_yes++;
			} else {
				ack_no++;
			}
		}
		Log.d(TAG, "logAcknowledgementStatus: acknowledged=" + ack_yes +
				" unacknowledged=" + ack_no);
	}

	/**
	 * Prefers the account identifier that requestPurchase attached to the billing flow, then a
	 * "UserID" field in the developer payload JSON, and returns null when neither yields one.
	 */
	private String getPurchaseUserId(Purchase purchase) {
		Log.d(TAG, "getPurchaseUserId purchase.json: " + purchase.getOriginalJson());

		if (purchase.getAccountIdentifiers() != null) {
			Log.d(TAG, "   getObfuscatedAccountId: " +
					purchase.getAccountIdentifiers().getObfuscatedAccountId());
			if (purchase.getAccountIdentifiers().getObfuscatedAccountId() != null) {
				return purchase.getAccountIdentifiers().getObfuscatedAccountId();
			}

		}
		Log.d(TAG, "   getDeveloperPayload: " + purchase.getDeveloperPayload());
		if (purchase.getDeveloperPayload() != null) {
			// A payload that is not JSON or lacks UserID throws JSONException, which is swallowed,
			// so the method falls through to null.
			try {
				JSONObject json = new JSONObject(purchase.getDeveloperPayload());
				return json.getString("UserID");
			} catch (JSONException e) {
			}
		}
		return null;
	}

	/**
	 * Compares with strUserID.equals(id), so strUserID must be non-null whenever a subscription is
	 * owned. If "x__sub" resolves to "u1", then "u1" gets true and "u2" gets false.
	 */
	private boolean canBuySubscription(String strUserID) {
		// Check to be sure we are not trying to buy a subscription when the current one
		// is tied to a different UserID
		Log.d(TAG, "canBuySubscription strUserID: " + strUserID);
		// Any owned "__sub" product tied to another or to no user id blocks the purchase; no owned
		// subscriptions means yes.
		for (int i = 0; i < purchases.size(); i++) {
			Purchase purchase = purchases.get(i);
			if (purchase != null) {
				List<String> offers = purchase.getProducts();
				for (String offer : offers) {
					if (offer.contains("__sub")) {
						//FIXME
						// We when UserID is not set in the BuyRequest we are going to check
						// against a Developer Payload which was likely just set to UserID in a
						// previous BuyRequest.
						// What we really should be doing is detecting if a BuyRequest is for
						// restoring a Subscription. Set the token and skip this wholesale.
						String id = getPurchaseUserId(purchase);
						if (!strUserID.equals(id)) {
							Log.d(TAG, "   No a different UserID already has a subscription" + id);
							return false;
						}
					}
				}
			}
		}

		Log.d(TAG, "   Yes");
		return true;
	}

	/**
	 * Picks the offer token to buy for a catalog name, in this order: for the bare product id, a
	 * base plan with no offer whose id is under five characters; an offer whose id equals the
	 * dashed name; a base plan of that id with no offer; then any offer on that base plan. Null
	 * tells requestPurchase to treat the item as in-app.
	 */
	private String getOfferIdToken(String strCatalogItemOfferName, ProductDetails productDetails) {
		Log.d(TAG, "getOfferIdToken OfferName: " + strCatalogItemOfferName +
				" productDetails: " + productDetails);
		// A ProductDetails object has different offerDetails object depending on the offer type.
		if (productDetails.getSubscriptionOfferDetails() == null) {
			// In-app products have no subscription offer details, so they always get null.
			return null;
		}

		// If the offer name is the product id, take a short base plan without an offer
		if (productDetails.getProductId().equals(strCatalogItemOfferName)) {
			for (ProductDetails.SubscriptionOfferDetails offer :
					productDetails.getSubscriptionOfferDetails()) {
				// For example, a base plan "p1m" with no offer qualifies, while "monthly" does
				// not.
				if (offer.getOfferId() == null && offer.getBasePlanId().length() < 5) {
					return offer.getOfferToken();
				}
			}
		}

		// Look for OfferId
		String strOffer = strCatalogItemOfferName.replace("_", "-");
		for (ProductDetails.SubscriptionOfferDetails offer :
				productDetails.getSubscriptionOfferDetails()) {
			if (offer.getOfferId() != null && offer.getOfferId().equals(strOffer)) {
				return offer.getOfferToken();
			}
		}

		// Look for base plan
		// If the subscription only has a base plan and no offer we will have encoded the
		// base plan id as an offer id.
		for (ProductDetails.SubscriptionOfferDetails offer :
				productDetails.getSubscriptionOfferDetails()) {
			if (offer.getBasePlanId().equals(strOffer) && offer.getOfferId() == null) {
				return offer.getOfferToken();
			}
		}

		// Fall back to any offer on a matching base plan.
		for (ProductDetails.SubscriptionOfferDetails offer :
				productDetails.getSubscriptionOfferDetails()) {
			if (offer.getBasePlanId().equals(strOffer)) {
				return offer.getOfferToken();
			}
		}

		return null;
	}

	/**
	 * Resolves a catalog name to cached ProductDetails and launches a billing flow. A membership
	 * name not ending in "__sub" is switched to its "__sub" product when canBuySubscription
	 * allows, so "x_membership_y" becomes "x_membership_y__sub". A cache miss either parks the
	 * name and queries its details, when bRetryOnFail is set, or reports payment_error.
	 */
	public void requestPurchase(String strCatalogItemOfferName, String strUserID,
								boolean bRetryOnFail) {
		Log.d(TAG, "requestPurchase OfferName: " + strCatalogItemOfferName + " UserId: " + strUserID);

		String strOffer = strCatalogItemOfferName;
		// If we are trying to buy a membership try to upgrade existing non-subscription
		if (strCatalogItemOfferName.contains("_membership_") &&
				!strCatalogItemOfferName.endsWith("__sub") && canBuySubscription(strUserID)) {
			strOffer = strCatalogItemOfferName + "__sub";
			Log.d(TAG, "requestPurchase upgrading to subscription OfferName: " + strOffer);
		}

		ProductDetails productDetails = productsWithProductDetails.get(strOffer);
		if (productDetails == null) {
			// Product not found, refresh ProductDetails and try again
			if (bRetryOnFail) {
				Log.d(TAG, "requestPurchase OfferName not in productsWithProductDetails: " +
						strOffer + " calling queryProductDetails.");
				// Parks the original name, not the "__sub" form, because queryProductDetails and
				// the replayed call each redo that conversion. Only one purchase can be parked,
				// and a second miss before the response overwrites the first.
				retryPurchaseProduct = strCatalogItemOfferName;
				retryPurchaseUserId = strUserID;
				queryProductDetails(strCatalogItemOfferName, strUserID);
			} else {
				Log.d(TAG, "requestPurchase OfferName not in productsWithProductDetails: " +
						strOffer + " not retrying.");
				reportErrorToPlaza("Product details not found for OfferName: " + strOffer);
			}
			return;
		}

		List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
		BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = null;
		Boolean bIsUpgradingSubscription = false;
		String sOfferToken = getOfferIdToken(strOffer, productDetails);
		if (sOfferToken != null) {
			// The sOfferToken will be null if we have an iOS item or if we are making an
			// in-app purchase (vs. repurchasing membership)
			Log.d(TAG, "requestPurchase Found sOfferToken: " + sOfferToken);
			productDetailsParamsList.add(
					BillingFlowParams.ProductDetailsParams.newBuilder()
							.setProductDetails(productDetails)
							.setOfferToken(sOfferToken)
							.build()
			);
			// With an existing subscription we are upgrading or downgrading a membership,
			// so we need to set subscription param.
			if (currentSubscription != null) {
				bIsUpgradingSubscription = true;
				subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
						.setOldPurchaseToken(currentSubscription.getPurchaseToken())
						.setSubscriptionReplacementMode(
								BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
						.build();
			}
		} else {
			// Not a subscription, try to process and in-app item.
			Log.d(TAG, "requestPurchase sOfferToken not found, likely an inapp item");
			productDetailsParamsList.add(
					BillingFlowParams.ProductDetailsParams.newBuilder()
							.setProductDetails(productDetails)
							.build()
			);
		}

		BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder()
				.setProductDetailsParamsList(productDetailsParamsList)
				.setObfuscatedAccountId(strUserID);

		if (bIsUpgradingSubscription) {
			billingFlowParamsBuilder = billingFlowParamsBuilder.setSubscriptionUpdateParams(
					subscriptionUpdateParams);
		}

		BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
		launchBillingFlow(billingFlowParams);
	}

	/**
	 * A not-ready client also emits payment_error. The launch itself is posted to the UI thread,
	 * its immediate response code is only logged, and the purchase outcome arrives through
	 * onPurchasesUpdated.
	 */
	public void launchBillingFlow(BillingFlowParams billingFlowParams) {
		// Launch the billing flow
		Log.i(TAG, "launchBillingFlow");
		if (!billingClient.isReady()) {
			Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
			reportErrorToPlaza("BillingClient is not ready");
		}
		getActivity().runOnUiThread(() -> {
			BillingResult billingResult = billingClient.launchBillingFlow(getGodot().getActivity(),
					billingFlowParams);
			int responseCode = billingResult.getResponseCode();
			String debugMessage = billingResult.getDebugMessage();
			Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
		});
	}

	/**
	 * Called by confirmPurchases for non-consumable orders. The response is only logged, so a
	 * purchase left unacknowledged is emitted again by processPurchases on a later query.
	 */
	public void acknowledgePurchase(String purchaseToken) {
		Log.d(TAG, "acknowledgePurchase " + purchaseToken);
		AcknowledgePurchaseParams acknowledgePurchaseParams =
				AcknowledgePurchaseParams.newBuilder()
						.setPurchaseToken(purchaseToken)
						.build();
		AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener =
				new AcknowledgePurchaseResponseListener() {
					@Override
					public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
						int responseCode = billingResult.getResponseCode();
						String debugMessage = billingResult.getDebugMessage();
						Log.d(TAG, "acknowledgePurchase: " + responseCode + " " + debugMessage);
					}
				};
		billingClient.acknowledgePurchase(acknowledgePurchaseParams,
				acknowledgePurchaseResponseListener);
	}

	/**
	 * Called by confirmPurchases for consumable orders; the result is only logged.
	 */
	public void consumePurchase(String purchaseToken) {
		Log.d(TAG, "consumePurchase " + purchaseToken);

		ConsumeParams consumeParams =
				ConsumeParams.newBuilder()
						.setPurchaseToken(purchaseToken)
						.build();
		ConsumeResponseListener listener = new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
				int responseCode = billingResult.getResponseCode();
				String debugMessage = billingResult.getDebugMessage();
				Log.d(TAG, "consumePurchase: " + responseCode + " " + debugMessage + "  " + purchaseToken);
			}
		};
		billingClient.consumeAsync(consumeParams, listener);
	}

	// Called from script
	public boolean isReady() {
		// Requires init to have run, since billingClient is assigned only there.
		return billingClient.isReady();
	}

	// Called from script
	public void purchase(String strCatalogItemOfferName, String UserID, String developerid,
						 String subscriptionMode) {
		Log.d(TAG, "Purchase strCatalogItemOfferName: " + strCatalogItemOfferName +
				" UserId: " + UserID);
		// Emits payment_requested first, then requests with retry on, so an item not yet cached
		// triggers one product details query.
		emitSignal("payment_requested", m_strPaymentMethod);
		requestPurchase(strCatalogItemOfferName, UserID, true);
	}

	// Called from script
	public void confirmPurchases(String strPurchaseData) {
		JSONObject jsonResponse;
		try {
			jsonResponse = new JSONObject(strPurchaseData);
		} catch (JSONException e) {
			Log.e(TAG, "confirmPurchases Exception parsing JSONObject: " + strPurchaseData, e);
			return;
		}
		Log.d(TAG, "confirmPurchases: " + jsonResponse);

		if (!jsonResponse.has("orders")) {
			Log.d(TAG, "confirmPurchases: "
					+ "ERROR response from Server (response ok, but no orders) " + jsonResponse);
			return;
		}

		try {
			JSONArray jsonOrders = jsonResponse.getJSONArray("orders");
			for (int i = 0; i < jsonOrders.length(); i++) {
				JSONObject jsonOrder = jsonOrders.getJSONObject(i);
				String purchaseToken = jsonOrder.getString("purchaseToken");
				if (jsonOrder.getBoolean("consumeable")) {
					consumePurchase(purchaseToken);
				} else {
					acknowledgePurchase(purchaseToken);
				}
			}
		} catch (JSONException e) {
			Log.d(TAG, "confirmPurchases: Exception reading JSONObject", e);
		}
	}

	// Called from script
	public void queryProductDetails(String productIdList, String userId) {
		Log.d(TAG, "queryProductDetails " + productIdList);
		List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

		String[] products = productIdList.split(",");
		String productType = BillingClient.ProductType.INAPP;
		for (String product : products) {
			if (product.length() > 0) {
				// If we have a membership InApp and the user doesn't have a subscription,
				// make the query a subscription so we'll get upgrade/downgrade price.
				if (product.contains("_membership_") && canBuySubscription(userId)) {
					if (!product.endsWith("__sub")) // Do we add __sub ?
					{
						product += "__sub";
					}
					productType = BillingClient.ProductType.SUBS;
				}

				productList.add(QueryProductDetailsParams.Product.newBuilder()
						.setProductId(product)
						.setProductType(productType)
						.build());
			}
		}
		QueryProductDetailsParams queryProductDetailsParams =
				QueryProductDetailsParams.newBuilder()
						.setProductList(productList)
						.build();

		// This instance is the listener, so results land in onProductDetailsResponse, which also
		// replays any parked purchase.
		billingClient.queryProductDetailsAsync(queryProductDetailsParams, this);
	}

	/**
	 * A list of the custom methods of the plugin
	 *
	 * @return list with the custom method names without prefix of the plugin
	 */
	@Override
	public List<String> getPluginMethods() {
		// Only these names are listed for script; other public methods such as requestPurchase are
		// reached through them.
		return Arrays.asList("init", "isReady", "purchase", "confirmPurchases", "queryProductDetails");
	}

	/**
	 * A list of the custom signals of the plugin
	 *
	 * @return list with the custom signals without prefix of the plugin
	 */
	@Override
	public Set<SignalInfo> getPluginSignals() {
		// Every signal takes the payment method string first; the two-argument ones add a JSON
		// payload.
		Set<SignalInfo> signals = new ArraySet<>();
		signals.add(new SignalInfo("payment_requested", String.class));
		signals.add(new SignalInfo("payment_received", String.class, String.class));
		signals.add(new SignalInfo("payment_error", String.class, String.class));
		signals.add(new SignalInfo("payment_cancelled", String.class));
		signals.add(new SignalInfo("request_access_tokens", String.class));
		signals.add(new SignalInfo("product_details", String.class, String.class));
		signals.add(new SignalInfo("product_details_error", String.class));
		return signals;
	}

	/**
	 * Name of the plugin
	 *
	 * <p>The prefix of all methods and signals of the plugin</p>
	 *
	 * @return string with the plugin name
	 */
	@Override
	public String getPluginName() {
		return "GooglePlayBilling";
	}
}
