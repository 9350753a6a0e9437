/*
 * Continuation-style base class that keeps a context, either passed in or taken from the
 * completion, and caches a second object in y. o() releases whatever y holds, then always sets y
 * to the marker b_2.w.
 */
package B4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class c_2 extends a_2 {
    public transient z4.d_2 y;
    public final z4.i x;

    public c_2(z4.d_2 completion, z4.i context) {
        super(completion);
        this.x = context;
    }

    @Override
    public z4.i getContext() {
        z4.i context = this.x;
        J4.h_2.b(context);
        return context;
    }

    @Override
    public void o() {
        z4.d_2 intercepted = this.y;
        // This is skipped when y is unset or points at this object itself, but y still ends up as
        // b_2.w either way.
        if (intercepted != null && intercepted != this) {
            z4.g_2 element = getContext().h(z4.e_2.w);
            J4.h_2.b(element);
            z4.f_2 interceptor = (z4.f_2) element;
            X4.f_2 dispatched = (X4.f_2) intercepted;
            AtomicReferenceFieldUpdater updater;
            // busy-waits while the state still holds the marker value
            do {
                // Spins until the dispatched object's state leaves the X4.a_2.c marker, then
                // rereads it and calls q() only if the state is an S4.h_2.
                updater = X4.f_2.D;
            } while (updater.get(dispatched) == X4.a_2.c);
            Object state = updater.get(dispatched);
            S4.h_2 cancellable;
            if (state instanceof S4.h_2) {
                cancellable = (S4.h_2) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.q();
            }
        }
        this.y = b_2.w;
    }

    public c_2(z4.d_2 completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }
}
