// Stand-in for Firebase Analytics' set-user-id call: kept in the client and logged.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class y_2 implements Runnable {
    private final zzed client;
    private final String userId;

    public y_2(zzed client, String userId, int kind) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.userId = userId;
        Log.i("FirebaseAnalytics", "setUserId " + userId);
    }
}
