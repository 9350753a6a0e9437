// Stand-in for AdMob's copy of media3 Format (com.google.android.gms.internal.ads.zzab; AdMob is not served here): m = sampleMimeType, B = channelCount, C = sampleRate.
package com.google.android.gms.internal.ads;

public class zzab {
    public String m;
    public int B;
    public int C;
}
