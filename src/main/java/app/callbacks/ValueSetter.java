package app.callbacks;

import androidx.lifecycle.LifecycleOwner;

import app.ui2.LifecycleCleaner;

import com.google.android.gms.internal.measurement.Y_2;

/**
 * An observer body of the ping screen's binding delegate (kind 1, the only one here): each new view
 * LifecycleOwner gets a LifecycleCleaner, which drops the delegate's cached binding with the view.
 */
public final class ValueSetter {
    public final int kind;
    public final Object target;

    public ValueSetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a Y_2, or the cast throws; each view lifecycle owner passed in gets its own
     * observer.
     */
    public void invoke(Object viewLifecycleOwner) {
        ((LifecycleOwner) viewLifecycleOwner).getLifecycle().addObserver(new LifecycleCleaner((Y_2) target));
    }
}
