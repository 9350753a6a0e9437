// Stand-in for AdMob's main-thread handler (com.google.android.gms.internal.ads.zzfqw).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class zzfqw extends Handler {
    public zzfqw(Looper looper) {
        super(looper);
    }
}
