// Stand-in for Google sign-in's status codes (see README): the codes that the plugin and the
// sign-in stand-in use, and their names.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {
	public static final int SIGN_IN_REQUIRED = 4;
	public static final int INTERNAL_ERROR = 8;
	public static final int TIMEOUT = 15;
	public static final int SIGN_IN_CANCELLED = 12501;

	private GoogleSignInStatusCodes() {
	}

	public static String getStatusCodeString(int statusCode) {
		switch (statusCode) {
			case SIGN_IN_REQUIRED:
				return "SIGN_IN_REQUIRED";
			case INTERNAL_ERROR:
				return "INTERNAL_ERROR";
			case TIMEOUT:
				return "TIMEOUT";
			case SIGN_IN_CANCELLED:
				return "SIGN_IN_CANCELLED";
			default:
				return "unknown status code: " + statusCode;
		}
	}
}
