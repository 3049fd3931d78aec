// Stand-in for Firebase Cloud Messaging's service base class (see README): the app's service that
// the manifest registers for com.google.firebase.MESSAGING_EVENT extends it. No server delivers
// here: a test or a run calls its hooks with a new token or a message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

	/** Called with the device's new token. */
	public void onNewToken(String token) {
	}

	/** Called with an arriving message. */
	public void onMessageReceived(RemoteMessage message) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
