// Stand-in for AdMob's service registry (com.google.android.gms.ads.internal.zzv; AdMob is not served here): B = the instance, g = its error reporter, g.h = report (logged).
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzv {
    public static final zzv B = new zzv();
    public final Reporter g = new Reporter();

    /** AdMob's exception reporter. */
    public static final class Reporter {
        public void h(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
