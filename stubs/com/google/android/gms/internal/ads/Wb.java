// Stand-in for AdMob's spatializer-state listener (com.google.android.gms.internal.ads.Wb; AdMob is not served here): keeps its track selector and logs the changes.
package com.google.android.gms.internal.ads;

import android.media.Spatializer;
import android.util.Log;

public final class Wb implements Spatializer.OnSpatializerStateChangedListener {
    public final zzxt trackSelector;

    public Wb(zzxt trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        Log.d("Ads", "spatializer enabled: " + enabled);
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        Log.d("Ads", "spatializer available: " + available);
    }
}
