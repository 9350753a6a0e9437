// Stand-in for the UMP consent information (com.google.android.gms.internal.consent_sdk.zzj, the
// ConsentInformation implementation); written name a = canRequestAds. No consent form is fetched: it
// answers from its own consent status (ConsentStatus 0 unknown, 1 not required, 2 required, 3 obtained),
// not required unless set.
package com.google.android.gms.internal.consent_sdk;

import android.util.Log;

public final class zzj {
    public int consentStatus = 1;

    public boolean a() {
        boolean canRequestAds = consentStatus == 1 || consentStatus == 3;
        Log.d("ConsentInformation", "status " + consentStatus + ", canRequestAds " + canRequestAds);
        return canRequestAds;
    }
}
