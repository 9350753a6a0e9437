// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), not
// served here: it holds its core, which keeps what it is given in memory and logs it.
package app.crashlytics.api;

import app.crashlytics.core.CrashlyticsCore;

public final class Crashlytics {
    public final CrashlyticsCore core;

    public Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }
}
