// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the served firebase-messaging
// reads firebase-common's FirebaseApp, which the Remote Config stand-in's FirebaseApp replaces
// here): a started service that hands each intent it is given, as the push service hands a
// message, to onMessageReceived on a background thread, then stops.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        executor.execute(() -> {
            onMessageReceived(new RemoteMessage(extras));
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
