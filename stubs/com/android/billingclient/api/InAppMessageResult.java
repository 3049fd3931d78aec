// Stand-in for Google Play Billing's InAppMessageResult (see README): whether an in-app message
// was shown and what came of it.
package com.android.billingclient.api;

public final class InAppMessageResult {
	private final int responseCode;

	InAppMessageResult(int responseCode) {
		this.responseCode = responseCode;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public interface InAppMessageResponseCode {
		int NO_ACTION_NEEDED = 0;
		int SUBSCRIPTION_STATUS_UPDATED = 1;
	}
}
