// Stand-in for the Play Install Referrer library's ReferrerDetails: the referrer that the store
// recorded at install (see InstallReferrerClient, README).
package com.android.installreferrer.api;

public class ReferrerDetails {
	private final String installReferrer;

	ReferrerDetails(String installReferrer) {
		this.installReferrer = installReferrer;
	}

	public String getInstallReferrer() {
		return installReferrer;
	}
}
