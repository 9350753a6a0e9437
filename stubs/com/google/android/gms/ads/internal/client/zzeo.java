// Stand-in for AdMob's background start task (com.google.android.gms.ads.internal.client.zzeo).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzeo implements Runnable {
    private final zzex manager;
    private final Context context;

    public zzeo(zzex manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.b(context);
    }
}
