// Stand-in for Google sign-in's entry point (see README). The sign-in service is not rebuilt: the
// signed-in account lives in the application's SharedPreferences, and an account is picked only on
// the sign-in screen (not rebuilt either; a test or the activity's result plays it), whose result
// Intent carries the account as the extras EXTRA_ACCOUNT_ID and EXTRA_DISPLAY_NAME.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class GoogleSignIn {
	public static final String EXTRA_ACCOUNT_ID = "account_id";
	public static final String EXTRA_DISPLAY_NAME = "display_name";

	private static final String PREFS = "google_sign_in";
	private static final String KEY_ID = "id";
	private static final String KEY_DISPLAY_NAME = "display_name";
	private static final String KEY_AUTH_CODE = "server_auth_code";
	/** The server client id of the options that opened the sign-in screen, if they ask for a code. */
	static final String KEY_SCREEN_SERVER_CLIENT_ID = "screen_server_client_id";

	/** The application of the last client made: the screen's result comes without a Context. */
	private static Context appContext;

	private GoogleSignIn() {
	}

	public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
		appContext = context.getApplicationContext();
		return new GoogleSignInClient(appContext, options);
	}

	/** The account that signed in last and has not signed out, or null. */
	public static GoogleSignInAccount getLastSignedInAccount(Context context) {
		SharedPreferences prefs = prefs(context);
		String id = prefs.getString(KEY_ID, null);
		if (id == null) {
			return null;
		}
		return new GoogleSignInAccount(id, prefs.getString(KEY_DISPLAY_NAME, null), prefs.getString(KEY_AUTH_CODE, null));
	}

	/** The sign-in screen's result: the picked account signs in; no account means cancelled. */
	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		String id = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_ID);
		if (id == null) {
			return Tasks.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
		}
		String serverClientId = prefs(appContext).getString(KEY_SCREEN_SERVER_CLIENT_ID, null);
		return Tasks.forResult(signIn(appContext, id, data.getStringExtra(EXTRA_DISPLAY_NAME), serverClientId));
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** Stores the account as signed in, with a new server auth code only when one is asked for. */
	static GoogleSignInAccount signIn(Context context, String id, String displayName, String serverClientId) {
		String authCode = serverClientId == null ? null : UUID.randomUUID().toString();
		prefs(context).edit()
				.putString(KEY_ID, id)
				.putString(KEY_DISPLAY_NAME, displayName)
				.putString(KEY_AUTH_CODE, authCode)
				.remove(KEY_SCREEN_SERVER_CLIENT_ID)
				.commit();
		return new GoogleSignInAccount(id, displayName, authCode);
	}

	static void signOut(Context context) {
		prefs(context).edit().clear().commit();
	}
}
