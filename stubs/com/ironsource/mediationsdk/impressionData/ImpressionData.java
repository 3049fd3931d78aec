// Stand-in for the ironSource mediation SDK's impression data: what one shown ad earned, as the
// IronSource plugin reads it. The SDK is not rebuilt here (see README); the mediation stand-in makes
// one for each placeholder interstitial it shows.
package com.ironsource.mediationsdk.impressionData;

public final class ImpressionData {
	private final String placement;
	private final String adNetwork;
	private final String adUnit;
	private final String instanceName;
	private final double revenue;

	public ImpressionData(String placement, String adNetwork, String adUnit, String instanceName, double revenue) {
		this.placement = placement;
		this.adNetwork = adNetwork;
		this.adUnit = adUnit;
		this.instanceName = instanceName;
		this.revenue = revenue;
	}

	public String getAdNetwork() {
		return adNetwork;
	}

	public String getAdUnit() {
		return adUnit;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public double getRevenue() {
		return revenue;
	}

	@Override
	public String toString() {
		return "ImpressionData{placement=" + placement + ", adNetwork=" + adNetwork + ", adUnit=" + adUnit
				+ ", instanceName=" + instanceName + ", revenue=" + revenue + "}";
	}
}
