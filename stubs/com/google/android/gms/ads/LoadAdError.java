// Stand-in for AdMob's load error (com.google.android.gms.ads.LoadAdError); written fields: a = code,
// b = message, c = domain.
package com.google.android.gms.ads;

public final class LoadAdError {
    public final int a;
    public final String b;
    public final String c;

    public LoadAdError(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    @Override
    public String toString() {
        return a + ": " + b + " (" + c + ")";
    }
}
