// Stand-in for the ad-quality SDK's start settings and their builder, as the IronSource plugin makes
// them. The SDK is not rebuilt here (see README); the decompiled bridge package is no part of this.
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityConfig {
	private final boolean testMode;

	private ISAdQualityConfig(boolean testMode) {
		this.testMode = testMode;
	}

	boolean isTestMode() {
		return testMode;
	}

	public static final class Builder {
		private boolean testMode;

		public Builder setTestMode(boolean testMode) {
			this.testMode = testMode;
			return this;
		}

		public ISAdQualityConfig build() {
			return new ISAdQualityConfig(testMode);
		}
	}
}
