// Stand-in for Firebase Crashlytics' core tasks: kind 0 sets a custom key (key, value), kind 1
// records a non-fatal exception (exception, keys); kept in the core and logged.
package app.crashlytics.core;

import android.util.Log;

public final class CoreTask implements Runnable {
    private final CrashlyticsCore core;
    private final Object first;
    private final Object second;
    private final int kind;

    public CoreTask(CrashlyticsCore core, Object first, Object second, int kind) {
        this.core = core;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            core.customKeys.put((String) first, String.valueOf(second));
            Log.i("FirebaseCrashlytics", "setCustomKey " + first + " = " + second);
        } else {
            core.exceptions.add((Throwable) first);
            Log.i("FirebaseCrashlytics", "recordException " + first + " keys " + second);
        }
    }
}
