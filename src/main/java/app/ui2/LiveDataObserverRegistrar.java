package app.ui2;

import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;

import com.google.android.gms.internal.measurement.Y_2;

import app.callbacks.ValueSetter;

import app.ping.PingFragment;

import app.safemap.LinkedObserverMap;
import app.safemap.MapEntry;

/**
 * On c, registers an observer of the fragment's viewOwnerLiveData, tied to the fragment itself.
 */
public final class LiveDataObserverRegistrar implements d_2 {
    public final Y_2 owner;

    public LiveDataObserverRegistrar(Y_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void c(u_2 source) {
        Y_2 delegate = this.owner;
        PingFragment pingFragment = (PingFragment) delegate.x;
        C_2 liveData = pingFragment.viewOwnerLiveData;
        ValueSetter valueSetter = new ValueSetter(1, delegate);
        // Adapters compare by their ValueSetter, and that comparison decides whether an earlier
        // registration is found below.
        ObserverAdapter observer = new ObserverAdapter(valueSetter);
        C_2.a("observe");
        // Binds the observer to the fragment's lifecycle unless that lifecycle is already destroyed.
        if (pingFragment.lifecycleRegistry.d != n_2.DESTROYED) {
            A_2 wrapper = new A_2(liveData, pingFragment, observer);
            LinkedObserverMap observers = liveData.b;
            MapEntry entry = observers.entryFor(observer);
            Object existing;
            if (entry != null) {
                existing = entry.value;
            } else {
                // New entries are appended at the tail, so the map keeps registration order.
                MapEntry newEntry = new MapEntry(observer, wrapper);
                observers.size++;
                MapEntry tail = observers.tail;
                if (tail == null) {
                    observers.head = newEntry;
                    observers.tail = newEntry;
                } else {
                    tail.next = newEntry;
                    newEntry.previous = tail;
                    observers.tail = newEntry;
                }
                existing = null;
            }
            B_2 previous = (B_2) existing;
            // A matching entry is accepted only if h accepts this fragment; otherwise registration
            // fails.
            if (previous != null && !previous.h(pingFragment)) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            // Only a newly added wrapper is attached to lifecycleRegistry, so a repeat
            // registration attaches nothing twice.
            if (previous == null) {
                pingFragment.lifecycleRegistry.a(wrapper);
            }
        }
    }
}
