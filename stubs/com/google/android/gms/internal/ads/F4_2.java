// Stand-in for AdMob's start listener given to the settings service (com.google.android.gms.internal.ads.F4_2).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzex;

public final class F4_2 {
    public final int kind;
    public final zzex manager;

    public F4_2(int kind, zzex manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
