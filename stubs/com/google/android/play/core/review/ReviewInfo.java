// Stand-in for the Play Store's in-app review handle (see README): what requestReviewFlow gives
// and launchReviewFlow takes.
package com.google.android.play.core.review;

public final class ReviewInfo {
	ReviewInfo() {
	}
}
