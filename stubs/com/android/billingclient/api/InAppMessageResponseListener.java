// Stand-in for Google Play Billing's InAppMessageResponseListener (see README): the answer to
// showInAppMessages.
package com.android.billingclient.api;

public interface InAppMessageResponseListener {
	void onInAppMessageResponse(InAppMessageResult inAppMessageResult);
}
