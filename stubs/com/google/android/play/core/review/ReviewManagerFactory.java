// Stand-in for the Play Store's in-app review factory (see README).
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
	private ReviewManagerFactory() {
	}

	public static ReviewManager create(Context context) {
		return new ReviewManager(context.getApplicationContext());
	}
}
