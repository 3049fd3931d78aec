// Stand-in for Google Play Billing's BillingClient (see README). Google Play's billing service is not
// rebuilt: this client connects to nothing and takes no payment. It knows the products of
// catalogue.json beside this file and gives every answer on the main looper: a billing flow ends
// with USER_CANCELED and no purchase, and since nobody pays here the client holds no purchase, so
// none is owned, acknowledged or consumed. Before setup or after endConnection() queries, flows and
// confirmations answer SERVICE_DISCONNECTED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class BillingClient {
	private static final String TAG = "BillingClient";

	public interface BillingResponseCode {
		int SERVICE_DISCONNECTED = -1;
		int OK = 0;
		int USER_CANCELED = 1;
		int SERVICE_UNAVAILABLE = 2;
		int BILLING_UNAVAILABLE = 3;
		int ITEM_UNAVAILABLE = 4;
		int DEVELOPER_ERROR = 5;
		int ERROR = 6;
		int ITEM_ALREADY_OWNED = 7;
		int ITEM_NOT_OWNED = 8;
	}

	public interface ProductType {
		String INAPP = "inapp";
		String SUBS = "subs";
	}

	private final PurchasesUpdatedListener listener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private boolean ready;

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public static final class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		// No purchase is ever pending here: nobody pays.
		public Builder enablePendingPurchases() {
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}

	public boolean isReady() {
		return ready;
	}

	public void startConnection(BillingClientStateListener stateListener) {
		mainHandler.post(() -> {
			ready = true;
			stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "Connected"));
		});
	}

	public void endConnection() {
		ready = false;
	}

	/** The given answer while connected, else SERVICE_DISCONNECTED. */
	private BillingResult answer(int responseCode, String debugMessage) {
		return ready ? new BillingResult(responseCode, debugMessage)
				: new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
	}

	/** Answers with the details of the asked products that the catalogue holds. */
	public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
		BillingResult result = answer(BillingResponseCode.OK, "");
		List<ProductDetails> found = new ArrayList<>();
		try (InputStream in = BillingClient.class.getResourceAsStream("catalogue.json")) {
			JSONArray catalogue = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			for (QueryProductDetailsParams.Product product : params.products) {
				for (int i = 0; i < catalogue.length(); i++) {
					if (ready && product.productId.equals(catalogue.getJSONObject(i).getString("productId"))) {
						found.add(new ProductDetails(catalogue.getJSONObject(i).toString()));
					}
				}
			}
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("catalogue.json could not be read", e);
		}
		mainHandler.post(() -> responseListener.onProductDetailsResponse(result, found));
	}

	public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
		BillingResult result = answer(BillingResponseCode.OK, "No purchases: nobody pays here");
		mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, Collections.emptyList()));
	}

	public void showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener responseListener) {
		mainHandler.post(() -> responseListener.onInAppMessageResponse(
				new InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED)));
	}

	/** Answers OK, then reports the flow cancelled with no purchase: no payment is taken here. */
	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		BillingResult result = answer(BillingResponseCode.OK, "");
		if (result.getResponseCode() != BillingResponseCode.OK) {
			return result;
		}
		for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
			Log.i(TAG, "launchBillingFlow: " + product.productDetails.getProductId() + " offer "
					+ product.offerToken + " for " + params.obfuscatedAccountId
					+ (params.subscriptionUpdateParams == null ? "" : " replacing "
					+ params.subscriptionUpdateParams.oldPurchaseToken + " mode "
					+ params.subscriptionUpdateParams.replacementMode));
		}
		mainHandler.post(() -> listener.onPurchasesUpdated(
				new BillingResult(BillingResponseCode.USER_CANCELED, "No payment is taken here"), null));
		return result;
	}

	// Nobody pays here, so the client holds no purchase: every token is one it does not hold.
	public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
		BillingResult result = answer(BillingResponseCode.ITEM_NOT_OWNED, "Not owned: " + params.purchaseToken);
		mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
	}

	public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
		BillingResult result = answer(BillingResponseCode.ITEM_NOT_OWNED, "Not owned: " + params.purchaseToken);
		mainHandler.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
	}
}
