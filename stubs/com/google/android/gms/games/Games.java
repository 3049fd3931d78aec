// Stand-in for Play Games' entry point (see README): the players client of a signed-in account.
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {
	private Games() {
	}

	public static PlayersClient getPlayersClient(Context context, GoogleSignInAccount account) {
		return new PlayersClient(account);
	}
}
