// Stand-in for Firebase Analytics' measurement call: kind 2 logs an event (name, Bundle), kind 0
// sets a user property (name, String); kept in the client and logged.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import kotlin.Pair;

public final class u_2 implements Runnable {
    private final zzed client;
    private final String name;
    private final Object value;
    private final int kind;

    public u_2(zzed client, String origin, String name, Object value, boolean b, int kind) {
        this.client = client;
        this.name = name;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            client.events.add(new Pair<>(name, (Bundle) value));
            Log.i("FirebaseAnalytics", "logEvent " + name + " " + value);
        } else {
            client.userProperties.put(name, (String) value);
            Log.i("FirebaseAnalytics", "setUserProperty " + name + " = " + value);
        }
    }
}
