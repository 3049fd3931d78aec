// Stand-in for Google Play Billing's ConsumeResponseListener (see README): the answer to consumeAsync.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
	void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
