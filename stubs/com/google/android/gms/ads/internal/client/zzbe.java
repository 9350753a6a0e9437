// Stand-in for AdMob's client registry (com.google.android.gms.ads.internal.client.zzbe); written names:
// d = the instance, c = its flag reader, c.a(flag) = the flag's value (its default: no remote flags here).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.B1_2;

public final class zzbe {
    public static final zzbe d = new zzbe();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(B1_2 flag) {
            return flag.a;
        }
    }
}
