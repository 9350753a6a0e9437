// Stand-in for AdMob's mediation adapter creator (com.google.android.gms.internal.ads.zzbpa); none here.
package com.google.android.gms.internal.ads;

public final class zzbpa {
}
