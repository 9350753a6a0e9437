/*
 * Lifecycle observer that, when the observed owner is destroyed, sets field y of the Y_2 it was
 * given to null.
 */
package app.ui2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.Y_2;

public final class LifecycleCleaner implements DefaultLifecycleObserver {
    public final Y_2 owner;

    public LifecycleCleaner(Y_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDestroy(LifecycleOwner source) {
        this.owner.y = null;
    }
}
