// Stand-in for the Play Install Referrer library's InstallReferrerStateListener: how a
// connection to the store's referrer service reports its outcome (see InstallReferrerClient, README).
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
	void onInstallReferrerSetupFinished(int responseCode);

	void onInstallReferrerServiceDisconnected();
}
