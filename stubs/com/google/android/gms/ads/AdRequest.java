// Stand-in for AdMob's ad request (com.google.android.gms.ads.AdRequest and its Builder): it carries
// no targeting here.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
