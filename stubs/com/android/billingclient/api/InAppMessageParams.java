// Stand-in for Google Play Billing's InAppMessageParams (see README): the kinds of in-app message to
// show. The stand-in has no messages to show, so the kinds are not kept.
package com.android.billingclient.api;

public final class InAppMessageParams {
	private InAppMessageParams() {
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public interface InAppMessageCategoryId {
		int TRANSACTIONAL = 2;
	}

	public static final class Builder {
		public Builder addInAppMessageCategoryToShow(int categoryId) {
			return this;
		}

		public InAppMessageParams build() {
			return new InAppMessageParams();
		}
	}
}
