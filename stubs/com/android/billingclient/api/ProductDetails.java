// Stand-in for Google Play Billing's ProductDetails (see README): a product of the stand-in's
// catalogue (catalogue.json beside this file), made from its JSON. toString() carries that JSON as
// jsonString='<json>', which is where the plugin reads it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
	private final String json;
	private final String productId;
	private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

	ProductDetails(String json) throws JSONException {
		this.json = json;
		JSONObject product = new JSONObject(json);
		productId = product.getString("productId");
		JSONArray offers = product.optJSONArray("subscriptionOfferDetails");
		if (offers == null) {
			subscriptionOfferDetails = null;
		} else {
			subscriptionOfferDetails = new ArrayList<>();
			for (int i = 0; i < offers.length(); i++) {
				subscriptionOfferDetails.add(new SubscriptionOfferDetails(productId, offers.getJSONObject(i)));
			}
		}
	}

	public String getProductId() {
		return productId;
	}

	/** The subscription's base plans and offers; null for a one-time product. */
	public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
		return subscriptionOfferDetails;
	}

	@Override
	public String toString() {
		return "ProductDetails{jsonString='" + json + "', productId='" + productId + "'}";
	}

	/** A base plan (offerId null) or an offer on a base plan. */
	public static final class SubscriptionOfferDetails {
		private final String basePlanId;
		private final String offerId;
		private final String offerToken;

		SubscriptionOfferDetails(String productId, JSONObject offer) throws JSONException {
			basePlanId = offer.getString("basePlanId");
			offerId = offer.optString("offerId", null);
			// The token that names this offer in a billing flow.
			offerToken = productId + ":" + basePlanId + (offerId == null ? "" : ":" + offerId);
		}

		public String getBasePlanId() {
			return basePlanId;
		}

		public String getOfferId() {
			return offerId;
		}

		public String getOfferToken() {
			return offerToken;
		}
	}
}
