// Stand-in for AdMob's event sink (com.google.android.gms.internal.ads.zzdsb; AdMob is not served here), a type only.
package com.google.android.gms.internal.ads;

public class zzdsb {
}
