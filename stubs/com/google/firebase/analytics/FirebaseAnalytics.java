// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), not served
// here: its measurement client `a` keeps what it is given in memory and logs it; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzed;

public final class FirebaseAnalytics {
    public final zzed a = new zzed();

    /** One per call; the app holds one as a Koin single. */
    public static FirebaseAnalytics getInstance(Context context) {
        // Firebase returns one shared instance.
        return new FirebaseAnalytics();
    }
}
