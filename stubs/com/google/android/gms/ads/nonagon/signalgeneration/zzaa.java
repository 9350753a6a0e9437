// Stand-in for AdMob's signal-event logger (com.google.android.gms.ads.nonagon.signalgeneration.zzaa; AdMob is not served here): logs the event and its pairs.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzdsb;

import java.util.Arrays;

public final class zzaa {
    public static void d(zzdsb sink, String event, Pair... pairs) {
        Log.d("Ads", event + " " + Arrays.toString(pairs));
    }
}
