// Stand-in for the UMP entry point (com.google.android.ump.UserMessagingPlatform): one consent
// information for the app.
package com.google.android.ump;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class UserMessagingPlatform {
    private static final zzj CONSENT_INFORMATION = new zzj();

    public static zzj getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }
}
