package com.melririx.rogue.plugin.firebasecloudmessaging;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

// The app's messaging service (registered in the manifest for com.google.firebase.MESSAGING_EVENT):
// hands a new token and an arriving message to the plugin while it is up.
public class FirebaseCloudMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String token) {
        FirebaseCloudMessaging plugin = FirebaseCloudMessaging.instance();
        if (plugin != null) {
            plugin.setToken(token);
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        FirebaseCloudMessaging plugin = FirebaseCloudMessaging.instance();
        if (plugin != null) {
            plugin.showNotification(remoteMessage);
        }
    }
}
