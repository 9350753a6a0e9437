// Stand-in for an AdMob feature flag (com.google.android.gms.internal.ads.B1_2): a = its default value.
package com.google.android.gms.internal.ads;

public final class B1_2 {
    public final Object a;

    public B1_2(Object defaultValue) {
        this.a = defaultValue;
    }
}
