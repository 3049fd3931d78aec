// Stand-in for the ironSource mediation SDK's ad info, which the interstitial callbacks carry. The
// SDK is not rebuilt here (see README); the IronSource plugin reads nothing from it, so it holds nothing.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdInfo {
}
