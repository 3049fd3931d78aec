// Stand-in for Google Play Billing's Purchase (see README): a purchase as the store's JSON and its
// signature. The stand-in's store takes no payment and makes none; only tests build one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
	private final String originalJson;
	private final String signature;
	private final JSONObject parsed;

	/** From the purchase's JSON: productIds, purchaseToken, acknowledged, and, where set,
	 * obfuscatedAccountId and developerPayload. */
	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		this.originalJson = jsonPurchaseInfo;
		this.signature = signature;
		this.parsed = new JSONObject(jsonPurchaseInfo);
	}

	public String getOriginalJson() {
		return originalJson;
	}

	public String getSignature() {
		return signature;
	}

	public List<String> getProducts() {
		List<String> products = new ArrayList<>();
		JSONArray ids = parsed.optJSONArray("productIds");
		for (int i = 0; ids != null && i < ids.length(); i++) {
			products.add(ids.optString(i));
		}
		return products;
	}

	public String getPurchaseToken() {
		return parsed.optString("purchaseToken", null);
	}

	public boolean isAcknowledged() {
		return parsed.optBoolean("acknowledged");
	}

	public String getDeveloperPayload() {
		return parsed.optString("developerPayload", null);
	}

	/** The account that the purchase was made for; null when the purchase names none. */
	public AccountIdentifiers getAccountIdentifiers() {
		String accountId = parsed.optString("obfuscatedAccountId", null);
		return accountId == null ? null : new AccountIdentifiers(accountId);
	}

	public static final class AccountIdentifiers {
		private final String obfuscatedAccountId;

		AccountIdentifiers(String obfuscatedAccountId) {
			this.obfuscatedAccountId = obfuscatedAccountId;
		}

		public String getObfuscatedAccountId() {
			return obfuscatedAccountId;
		}
	}
}
