/*
 * Lifecycle observer that, on create, casts field x of the given Y_2 to PingFragment and observes
 * that fragment's view lifecycle owner LiveData. Each emitted value reaches a kind-1 ValueSetter
 * built around the same Y_2, through an ObserverAdapter. The subscription is bound to the
 * fragment's own lifecycle.
 */
package app.ui2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.measurement.Y_2;

import app.callbacks.ValueSetter;

import app.ping.PingFragment;


public final class LiveDataObserverRegistrar implements DefaultLifecycleObserver {
    public final Y_2 owner;

    public LiveDataObserverRegistrar(Y_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onCreate(LifecycleOwner source) {
        Y_2 delegate = this.owner;
        PingFragment pingFragment = (PingFragment) delegate.x;
        LiveData liveData = pingFragment.getViewLifecycleOwnerLiveData();
        ValueSetter valueSetter = new ValueSetter(1, delegate);
        ObserverAdapter observer = new ObserverAdapter(valueSetter);
        liveData.observe(pingFragment, observer);
    }
}
