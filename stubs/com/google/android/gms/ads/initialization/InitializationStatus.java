// Stand-in for AdMob's start-up status (com.google.android.gms.ads.initialization.InitializationStatus);
// written name a = getAdapterStatusMap.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map a();
}
