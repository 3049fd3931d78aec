// Stand-in for Firebase's analytics, which the IronSource plugin gives its ad impressions. Firebase's
// server is not reached here (see README): the events are kept, in order, for the app run and logged
// under the tag "FirebaseAnalytics"; getLoggedEvents (the stand-in's own) lets a run read them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
	private static final String TAG = "FirebaseAnalytics";
	private static FirebaseAnalytics instance;

	private final Context application;
	private final List<Pair<String, Bundle>> events = new ArrayList<>();

	private FirebaseAnalytics(Context application) {
		this.application = application;
	}

	/** The app's one instance; another application (a new app run) gets a new one. */
	public static synchronized FirebaseAnalytics getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.application != app) {
			instance = new FirebaseAnalytics(app);
		}
		return instance;
	}

	public synchronized void logEvent(String name, Bundle params) {
		Bundle copy = params == null ? new Bundle() : new Bundle(params);
		events.add(new Pair<>(name, copy));
		Log.i(TAG, "logEvent " + name + " " + copy);
	}

	/** The events given so far, oldest first, each its name and parameters. */
	public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
		return Collections.unmodifiableList(new ArrayList<>(events));
	}
}
