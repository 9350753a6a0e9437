// Stand-in for AdMob's start switches (com.google.android.gms.internal.ads.zzbej): a, b; c() = the value,
// off by default.
package com.google.android.gms.internal.ads;

public final class zzbej {
    public static final zzbej a = new zzbej();
    public static final zzbej b = new zzbej();

    public Object c() {
        return Boolean.FALSE;
    }
}
