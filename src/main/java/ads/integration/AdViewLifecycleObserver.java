package ads.integration;

import androidx.lifecycle.d_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import com.google.android.gms.ads.AdView;

import java.io.Closeable;

import logging.Logger;

/**
 * Ties an AdView to a lifecycle: resume, pause and destroy are forwarded to it.
 */
public final class AdViewLifecycleObserver implements d_2 {
    public AdView adView;
    public w_2 lifecycle;

    @Override
    public final void a(u_2 owner) {
        Logger.note("AdMob.AdViewLifecycleObserver", "onResume");
        this.adView.d();
    }

    @Override
    public final void b(u_2 owner) {
        Logger.note("AdMob.AdViewLifecycleObserver", "onDestroy");
        // A listener that is Closeable is closed first so it drops its view reference; any failure
        // there is ignored so teardown still completes.
        if (this.adView.getAdListener() != null && (this.adView.getAdListener() instanceof Closeable)) {
            try {
                ((Closeable) this.adView.getAdListener()).close();
            } catch (Throwable unused) {
            }
        }
        this.adView.setAdListener(null);
        // Both references are nulled after destroy and the observer unregisters itself, so no
        // callbacks come after this one.
        this.adView.a();
        this.adView = null;
        this.lifecycle.f(this);
        this.lifecycle = null;
    }

    @Override
    public final void f(u_2 owner) {
        Logger.note("AdMob.AdViewLifecycleObserver", "onPause");
        this.adView.c();
    }
}
