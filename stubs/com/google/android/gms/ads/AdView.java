// Stand-in for AdMob's banner view (com.google.android.gms.ads.AdView); written names: b = loadAd,
// d = resume, c = pause, a = destroy. Nothing is fetched: a load shows a plain labelled placeholder
// of the ad size and reports the ad as loaded to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    /** The last state asked for: created, loaded, resumed, paused or destroyed. */
    public String state = "created";

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void b(AdRequest request) {
        log("loaded");
        TextView label = new TextView(getContext());
        label.setText("Ad " + adSize + " " + adUnitId);
        label.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density)));
        // The listener hears of the load before the load call returns; AdMob reports it later.
        if (adListener != null) {
            adListener.d();
        }
    }

    public void d() {
        log("resumed");
    }

    public void c() {
        log("paused");
    }

    public void a() {
        log("destroyed");
        removeAllViews();
    }

    private void log(String state) {
        this.state = state;
        Log.d("AdView", state + ": " + adUnitId + " " + adSize);
    }
}
