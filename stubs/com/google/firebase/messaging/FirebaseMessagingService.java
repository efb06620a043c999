/*
 * Stand-in, not library code: Firebase Cloud Messaging's service base, which cannot run outside
 * Google's services. The app's FCMService extends it; nothing delivers messages here.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
