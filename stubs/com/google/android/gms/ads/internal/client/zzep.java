// Stand-in for AdMob's second background start task (com.google.android.gms.ads.internal.client.zzep).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzep implements Runnable {
    private final zzex manager;
    private final Context context;

    public zzep(zzex manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.b(context);
    }
}
