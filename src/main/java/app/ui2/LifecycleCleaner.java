package app.ui2;

import androidx.lifecycle.d_2;
import androidx.lifecycle.u_2;

import com.google.android.gms.internal.measurement.Y_2;

/**
 * Sets the owner's y field to null whenever b is called; nothing else is released.
 */
public final class LifecycleCleaner implements d_2 {
    public final Y_2 owner;

    public LifecycleCleaner(Y_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void b(u_2 source) {
        this.owner.y = null;
    }
}
