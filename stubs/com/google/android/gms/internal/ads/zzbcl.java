// Stand-in for AdMob's flag registry (com.google.android.gms.internal.ads.zzbcl): a(Context) loads the
// flags (none here), Ka = the background-start flag, off by default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbcl {
    public static final B1_2 Ka = new B1_2(Boolean.FALSE);

    public static void a(Context context) {
    }
}
