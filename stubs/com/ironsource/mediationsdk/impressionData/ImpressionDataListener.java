// Stand-in for the ironSource mediation SDK's impression listener, which the IronSource plugin
// implements. The SDK is not rebuilt here (see README).
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
	void onImpressionSuccess(ImpressionData impressionData);
}
