// Stand-in for the Play Install Referrer library's InstallReferrerClient, which asks the Play
// Store's referrer service for the referrer that the store recorded at install. The store is not
// rebuilt (see README): the recorded referrer is the system property install.referrer, read when
// the connection is made; with none set the store answers FEATURE_NOT_SUPPORTED.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
	private static final String PROPERTY = "install.referrer";

	public static final class InstallReferrerResponse {
		public static final int OK = 0;
		public static final int SERVICE_UNAVAILABLE = 1;
		public static final int FEATURE_NOT_SUPPORTED = 2;

		private InstallReferrerResponse() {
		}
	}

	public static final class Builder {
		private Builder() {
		}

		public InstallReferrerClient build() {
			return new InstallReferrerClient();
		}
	}

	private volatile String referrer;

	private InstallReferrerClient() {
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	/** Connects to the store and reports the outcome on the main looper, as a service connection does. */
	public void startConnection(InstallReferrerStateListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			referrer = System.getProperty(PROPERTY);
			listener.onInstallReferrerSetupFinished(referrer == null
					? InstallReferrerResponse.FEATURE_NOT_SUPPORTED : InstallReferrerResponse.OK);
		});
	}

	public ReferrerDetails getInstallReferrer() throws RemoteException {
		String recorded = referrer;
		if (recorded == null) {
			throw new RemoteException("Not connected to the store's referrer service");
		}
		return new ReferrerDetails(recorded);
	}

	/** Closes the connection; the referrer can't be read again until the next startConnection. */
	public void endConnection() {
		referrer = null;
	}
}
