// Stand-in for AdMob's copy of media3 AudioAttributes (com.google.android.gms.internal.ads.zze; AdMob is not served here): a() = its platform attributes holder.
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public abstract class zze {
    /** Holder of the platform AudioAttributes (field a). */
    public static class PlatformAttributes {
        public AudioAttributes a;
    }

    public abstract PlatformAttributes a();
}
