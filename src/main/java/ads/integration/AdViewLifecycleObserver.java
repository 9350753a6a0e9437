/*
 * Ties an ad view to an Android lifecycle: pause and resume each forward to a call on the ad view,
 * and destroy tears the pair apart. Both public fields must be set before the first event arrives.
 * On destroy, the listener is closed if it is Closeable and then detached. The view and lifecycle
 * are then dropped and the observer unregisters itself.
 */
package ads.integration;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdView;

import java.io.Closeable;

import app.log.Logger;

public final class AdViewLifecycleObserver implements DefaultLifecycleObserver {
    public AdView adView;
    public Lifecycle lifecycle;

    @Override
    public final void onResume(LifecycleOwner owner) {
        Logger.note("AdMob.AdViewLifecycleObserver", "onResume");
        this.adView.d();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Logger.note("AdMob.AdViewLifecycleObserver", "onDestroy");
        // Closing the listener first clears its own view reference, so callbacks that arrive after
        // teardown leave the layout alone; any Throwable from close is swallowed so teardown
        // continues.
        if (this.adView.getAdListener() != null && (this.adView.getAdListener() instanceof Closeable)) {
            try {
                ((Closeable) this.adView.getAdListener()).close();
            } catch (Throwable unused) {
            }
        }
        this.adView.setAdListener(null);
        this.adView.a();
        this.adView = null;
        // Unregistering must come before the lifecycle field is cleared, since it needs that
        // reference; after this, no further events reach the nulled adView.
        this.lifecycle.removeObserver(this);
        this.lifecycle = null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Logger.note("AdMob.AdViewLifecycleObserver", "onPause");
        this.adView.c();
    }
}
