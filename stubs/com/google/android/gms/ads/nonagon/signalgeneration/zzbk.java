// Stand-in for AdMob's signal result (com.google.android.gms.ads.nonagon.signalgeneration.zzbk; AdMob is not served here), a type only.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbk {
}
