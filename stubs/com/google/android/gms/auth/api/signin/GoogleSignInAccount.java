// Stand-in for Google sign-in's account (see README): the signed-in account's id and display
// name, and the server auth code when the options asked for one.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
	private final String id;
	private final String displayName;
	private final String serverAuthCode;

	GoogleSignInAccount(String id, String displayName, String serverAuthCode) {
		this.id = id;
		this.displayName = displayName;
		this.serverAuthCode = serverAuthCode;
	}

	public String getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getServerAuthCode() {
		return serverAuthCode;
	}
}
