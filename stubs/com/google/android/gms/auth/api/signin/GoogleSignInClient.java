// Stand-in for Google sign-in's client (see README): silent sign-in gives the account that
// signed in last (SIGN_IN_REQUIRED while none has), the sign-in intent opens the sign-in screen
// (not rebuilt; its result goes to GoogleSignIn.getSignedInAccountFromIntent), sign-out forgets
// the account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
	public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

	private final Context context;
	private final GoogleSignInOptions options;

	GoogleSignInClient(Context context, GoogleSignInOptions options) {
		this.context = context;
		this.options = options;
	}

	public Intent getSignInIntent() {
		GoogleSignIn.prefs(context).edit()
				.putString(GoogleSignIn.KEY_SCREEN_SERVER_CLIENT_ID, options.serverClientId)
				.commit();
		return new Intent(ACTION_SIGN_IN);
	}

	public Task<GoogleSignInAccount> silentSignIn() {
		GoogleSignInAccount last = GoogleSignIn.getLastSignedInAccount(context);
		if (last == null) {
			return Tasks.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_REQUIRED));
		}
		return Tasks.forResult(GoogleSignIn.signIn(context, last.getId(), last.getDisplayName(), options.serverClientId));
	}

	public Task<Void> signOut() {
		GoogleSignIn.signOut(context);
		return Tasks.forResult(null);
	}
}
