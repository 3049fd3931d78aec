// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (see README): Firebase's messaging
// server is not rebuilt. The device's token is made here on the device, once, and kept in the
// app's SharedPreferences across starts; the application context comes from AppContextProvider,
// which the app's manifest declares.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
	private static final String PREFERENCES = "firebase_messaging_standin";
	private static final String TOKEN = "token";
	private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

	private FirebaseMessaging() {
	}

	public static FirebaseMessaging getInstance() {
		return INSTANCE;
	}

	public Task<String> getToken() {
		Context context = AppContextProvider.context;
		if (context == null) {
			return Tasks.forException(new IllegalStateException(
					"No application context: the manifest declares no " + AppContextProvider.class.getName()));
		}
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		String token = preferences.getString(TOKEN, null);
		if (token == null) {
			token = UUID.randomUUID().toString();
			preferences.edit().putString(TOKEN, token).apply();
		}
		return Tasks.forResult(token);
	}
}
