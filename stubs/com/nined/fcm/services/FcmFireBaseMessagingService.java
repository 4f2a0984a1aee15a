package com.nined.fcm.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the push-messaging library's Firebase Cloud Messaging service. No messaging server
 * is reachable, so it is a plain Service that receives no pushes; it keeps the last intent that
 * started it and the app's launch intent that notifications open.
 */
public class FcmFireBaseMessagingService extends Service {
    public static Intent sLaunchIntend;
    public static Intent lastIntent;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastIntent = intent;
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
