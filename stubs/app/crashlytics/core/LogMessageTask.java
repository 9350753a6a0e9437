// Stand-in for Firebase Crashlytics' log task: the line (with its time since start) is kept in the
// core and logged.
package app.crashlytics.core;

import android.util.Log;

public final class LogMessageTask implements Runnable {
    private final CrashlyticsCore core;
    private final long timeElapsed;
    private final String line;

    public LogMessageTask(CrashlyticsCore core, long timeElapsed, String line, int kind) {
        this.core = core;
        this.timeElapsed = timeElapsed;
        this.line = line;
    }

    @Override
    public void run() {
        core.logLines.add(line);
        Log.i("FirebaseCrashlytics", "log +" + timeElapsed + "ms " + line);
    }
}
