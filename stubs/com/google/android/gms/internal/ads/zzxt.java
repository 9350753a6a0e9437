// Stand-in for AdMob's copy of media3 DefaultTrackSelector (com.google.android.gms.internal.ads.zzxt; AdMob is not served here), a type only.
package com.google.android.gms.internal.ads;

public class zzxt {
}
