// Stand-in for AdMob's copy of media3 Util (com.google.android.gms.internal.ads.zzei; AdMob is not served here): m = getAudioTrackChannelConfig.
package com.google.android.gms.internal.ads;

public final class zzei {
    public static int m(int channelCount) {
        throw new UnsupportedOperationException("AdMob is not served here");
    }
}
