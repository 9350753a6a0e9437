// Stand-in for an AdMob ad-overlay view (com.google.android.gms.ads.internal.overlay.zzu; AdMob is not served here): w is its inner view.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class zzu extends FrameLayout {
    public View w;

    public zzu(Context context) {
        super(context);
    }
}
