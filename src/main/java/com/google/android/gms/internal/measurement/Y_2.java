package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;

import app.ui2.LiveDataObserverRegistrar;

/**
 * The ping screen's view-binding delegate (the name is the build's, not Google's measurement SDK):
 * x is the fragment, y the binding it caches while the fragment's view lives.
 */
public final class Y_2 {
    /**
     * x is final and always the fragment passed in; only y changes.
     */
    public final Object x;
    public Object y;

    public Y_2(Fragment fragment) {
        this.x = fragment;
        // Once the fragment is created, each of its views gets an observer that drops y with the view.
        fragment.getLifecycle().addObserver(new LiveDataObserverRegistrar(this));
    }
}
