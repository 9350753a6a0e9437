/*
 * Ad listener that resizes its ad view when a load finishes: on failure the height drops to zero,
 * and on success it becomes wrap-content. The layout-params type is picked to match the container
 * slot derived from adPosition. A failure with code 3 from the ads package can also run an
 * optional fallback action. close() detaches the view so later callbacks skip all layout work;
 * AdViewLifecycleObserver calls it on destroy.
 */
package ads.integration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import fallback.FallbackAction;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

import app.log.LogLevel;

import app.log.Logger;

import util.Positions;

public final class AdViewListener extends AdListener implements Closeable {
    public AdView adView;
    public int adPosition;
    public FallbackAction loadFallback;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Logger.print("AdMob.AdListener", "onAdFailedToLoad, error: " + loadAdError);
        int i = loadAdError.a;
        String str = "Unknown error";
        // The checks only choose a message and a log route: code 2 (network error) sets z false
        // and goes through Logger.print, while 0, 1, 3 and any other code keep z true and are
        // logged at INFO. For example, code 3 yields "Failed to load ad, errorCode=3, msg=No
        // fill".
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        str = "No fill";
                        z = true;
                    } else {
                        z = true;
                    }
                } else {
                    str = "Network error";
                    z = false;
                }
            } else {
                str = "Invalid request";
            }
        } else {
            str = "Internal error";
        }
        String str2 = "Failed to load ad, errorCode=" + i + ", msg=" + str;
        if (z) {
            Logger.log(LogLevel.INFO, "AdMob.AdListener", str2, null);
        } else {
            Logger.print("AdMob.AdListener", str2);
        }
        // Collapse the ad view's height to zero in whichever container it is placed.
        if (this.adView != null && this.adPosition != 0) {
            // Positions.indexOf turns the position into a slot: 0 and 1 are a RelativeLayout
            // pinned to the parent's top (rule 10) or bottom (rule 12), 2 a LinearLayout, 3 a
            // FrameLayout; any other slot leaves the params untouched. Width is always
            // MATCH_PARENT (-1).
            int b = Positions.indexOf(this.adPosition);
            if (b == 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, 0);
                layoutParams.addRule(10);
                this.adView.setLayoutParams(layoutParams);
            } else if (b == 1) {
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, 0);
                layoutParams2.addRule(12);
                this.adView.setLayoutParams(layoutParams2);
            } else if (b == 2) {
                this.adView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
            } else if (b == 3) {
                this.adView.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
            }
        }
        // The fallback runs only for code 3 whose c value equals the ads package string, and only
        // when one was set; other codes just collapse the view.
        if (i == 3 && loadAdError.c.equals("com.google.android.gms.ads") && this.loadFallback != null) {
            this.loadFallback.run();
        }
    }

    @Override
    public final void close() {
        // Clearing both fields makes the null and zero guards in the two load callbacks skip every
        // layout change afterwards.
        this.adView = null;
        this.adPosition = 0;
    }

    /**
     * Success counterpart of onAdFailedToLoad, logged as onAdLoaded: same slot mapping, but the
     * height is WRAP_CONTENT (-2) so the view takes the ad's own size.
     */
    @Override
    public final void d() {
        Logger.print("AdMob.AdListener", "onAdLoaded");
        if (this.adView != null && this.adPosition != 0) {
            int b = Positions.indexOf(this.adPosition);
            if (b == 0) {
                View view = this.adView;
                // The rule list always holds one entry, so the loop adds exactly rule 10 here (12
                // in the next branch); i only keeps the last rule added.
                ArrayList arrayList = new ArrayList();
                arrayList.add(10);
                int i = 0;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    i = ((Number) it.next()).intValue();
                    layoutParams.addRule(i);
                }
                view.setLayoutParams(layoutParams);
            } else if (b == 1) {
                View view2 = this.adView;
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(12);
                int i2 = 0;
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    i2 = ((Number) it2.next()).intValue();
                    layoutParams2.addRule(i2);
                }
                view2.setLayoutParams(layoutParams2);
            } else if (b == 2) {
                this.adView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            } else if (b == 3) {
                this.adView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            }
        }
    }
}
