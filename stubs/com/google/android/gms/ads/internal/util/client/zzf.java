// Stand-in for AdMob's main-thread handler holder (com.google.android.gms.ads.internal.util.client.zzf): b.
package com.google.android.gms.ads.internal.util.client;

import android.os.Looper;

import com.google.android.gms.internal.ads.zzfqw;

public final class zzf {
    public static final zzfqw b = new zzfqw(Looper.getMainLooper());
}
