// Stand-in for AdMob's client log (com.google.android.gms.ads.internal.util.client.zzo): b = info, h = warning.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
