// Stand-in for AdMob's ad listener (com.google.android.gms.ads.AdListener); written name d = onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void d() {
    }
}
