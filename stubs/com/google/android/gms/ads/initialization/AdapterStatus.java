// Stand-in for AdMob's mediation adapter status (com.google.android.gms.ads.initialization.AdapterStatus);
// written name a = getInitializationState.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    State a();

    String getDescription();

    enum State { NOT_READY, READY }
}
