// Stand-in for the ironSource mediation SDK's error, which the failure callbacks carry and the
// IronSource plugin logs. The SDK is not rebuilt here (see README).
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
	private final String message;

	public IronSourceError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "IronSourceError{" + message + "}";
	}
}
