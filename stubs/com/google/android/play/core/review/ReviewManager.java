// Stand-in for the Play Store's in-app review manager (see README). The store and its review
// dialog are not rebuilt: the flow can be had only where the store app is installed on the
// device, and launching it finishes at once, telling nothing of the review, as the store does.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
	static final String STORE_PACKAGE = "com.android.vending";

	private final Context context;

	ReviewManager(Context context) {
		this.context = context;
	}

	public Task<ReviewInfo> requestReviewFlow() {
		try {
			context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return Tasks.forException(new IllegalStateException("The store app is not installed", e));
		}
		return Tasks.forResult(new ReviewInfo());
	}

	public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
		return Tasks.forResult(null);
	}
}
