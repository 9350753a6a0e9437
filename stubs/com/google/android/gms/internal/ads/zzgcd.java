// Stand-in for AdMob's FutureCallback (com.google.android.gms.internal.ads.zzgcd; AdMob is not served here): e = onSuccess, o = onFailure.
package com.google.android.gms.internal.ads;

public interface zzgcd {
    void e(Object result);

    void o(Throwable error);
}
