package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the older firebase-iid token-refresh service base, which no served firebase-iid holds
 * any more: a plain service that binds nothing; subclasses get onTokenRefresh, which nothing here sends.
 */
public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
