// Stand-in for Play Games' players client (see README): the current player, made from the
// signed-in account's id and display name. Play Games is not rebuilt.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PlayersClient {
	private final GoogleSignInAccount account;

	PlayersClient(GoogleSignInAccount account) {
		this.account = account;
	}

	public Task<Player> getCurrentPlayer() {
		return Tasks.forResult(new Player(account.getId(), account.getDisplayName()));
	}
}
