// Stand-in for Google Play Billing's BillingFlowParams (see README): what a billing flow is to sell
// (product details with the chosen offer), for which account, and the subscription it replaces.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
	final List<ProductDetailsParams> productDetailsParamsList;
	final String obfuscatedAccountId;
	final SubscriptionUpdateParams subscriptionUpdateParams;

	private BillingFlowParams(Builder builder) {
		productDetailsParamsList = builder.productDetailsParamsList;
		obfuscatedAccountId = builder.obfuscatedAccountId;
		subscriptionUpdateParams = builder.subscriptionUpdateParams;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder {
		private List<ProductDetailsParams> productDetailsParamsList;
		private String obfuscatedAccountId;
		private SubscriptionUpdateParams subscriptionUpdateParams;

		public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
			this.productDetailsParamsList = productDetailsParamsList;
			return this;
		}

		public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
			this.obfuscatedAccountId = obfuscatedAccountId;
			return this;
		}

		public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams subscriptionUpdateParams) {
			this.subscriptionUpdateParams = subscriptionUpdateParams;
			return this;
		}

		/**
		 * This stub checks nothing here: an unset or empty product list passes, where Play
		 * Billing's build() throws.
		 */
		public BillingFlowParams build() {
			return new BillingFlowParams(this);
		}
	}

	public static final class ProductDetailsParams {
		final ProductDetails productDetails;
		final String offerToken;

		private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
			this.productDetails = productDetails;
			this.offerToken = offerToken;
		}

		public static Builder newBuilder() {
			return new Builder();
		}

		public static final class Builder {
			private ProductDetails productDetails;
			private String offerToken;

			public Builder setProductDetails(ProductDetails productDetails) {
				this.productDetails = productDetails;
				return this;
			}

			public Builder setOfferToken(String offerToken) {
				this.offerToken = offerToken;
				return this;
			}

			/**
			 * This stub builds even with no product details set, which Play Billing rejects with
			 * an exception.
			 */
			public ProductDetailsParams build() {
				return new ProductDetailsParams(productDetails, offerToken);
			}
		}
	}

	public static final class SubscriptionUpdateParams {
		final String oldPurchaseToken;
		final int replacementMode;

		private SubscriptionUpdateParams(String oldPurchaseToken, int replacementMode) {
			this.oldPurchaseToken = oldPurchaseToken;
			this.replacementMode = replacementMode;
		}

		public static Builder newBuilder() {
			return new Builder();
		}

		public interface ReplacementMode {
			int CHARGE_FULL_PRICE = 5;
		}

		public static final class Builder {
			private String oldPurchaseToken;
			private int replacementMode;

			public Builder setOldPurchaseToken(String oldPurchaseToken) {
				this.oldPurchaseToken = oldPurchaseToken;
				return this;
			}

			public Builder setSubscriptionReplacementMode(int replacementMode) {
				this.replacementMode = replacementMode;
				return this;
			}

			/**
			 * This stub builds with no old purchase token set, while Play Billing's build() throws
			 * when none is given.
			 */
			public SubscriptionUpdateParams build() {
				return new SubscriptionUpdateParams(oldPurchaseToken, replacementMode);
			}
		}
	}
}
