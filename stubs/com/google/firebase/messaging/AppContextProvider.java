// Part of the Firebase Cloud Messaging stand-in (see README), not a class of Firebase: a content
// provider that the app's manifest declares, so that the system makes it at the app's start; it
// records the application context for FirebaseMessaging.getInstance(), which takes none.
package com.google.firebase.messaging;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class AppContextProvider extends ContentProvider {
	static volatile Context context;

	@Override
	public boolean onCreate() {
		context = getContext().getApplicationContext();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
