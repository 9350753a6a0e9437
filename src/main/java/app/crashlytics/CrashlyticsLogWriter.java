/*
 * Forwards log entries of priority 4 or higher to Crashlytics. Each such entry becomes four custom
 * keys plus a non-fatal exception, all queued on the core's common worker instead of running
 * inline.
 */
package app.crashlytics;

import app.crashlytics.api.Crashlytics;
import app.crashlytics.core.CoreTask;
import app.crashlytics.core.CrashlyticsCore;
import app.crashlytics.core.LogMessageTask;
import app.firebase.FirebaseRegistry;
import app.logging.LogEntry;
import app.log.LogLevel;
import app.tasks.Workers;

import com.valvanix.ping.App;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

// Sends log entries of priority 4 and above to Crashlytics as custom keys and a non-fatal exception.
public final class CrashlyticsLogWriter {
    public final void log(LogEntry e) {
        // Entries below priority 4 are dropped without touching Crashlytics, and so is any entry
        // that arrives before App.instance is set.
        if (App.instance == null || e.priority < 4) {
            return;
        } else {
            Crashlytics crashlytics = (Crashlytics) FirebaseRegistry.getInstance().get(Crashlytics.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            } else {
                // The level label comes from mapping the numeric priority, and the raw number is
                // also sent as its own key.
                LogLevel lv = LogLevel.fromPriority(e.priority);
                CrashlyticsCore mCore = crashlytics.core;
                Workers executor = mCore.workers;
                // Each key is a separate task on the same executor; the tag and message are passed
                // exactly as the entry holds them.
                executor.common.submit(new CoreTask(mCore, "priority", lv.label, 0));
                executor.common.submit(new CoreTask(mCore, "priority-value", Integer.toString(e.priority), 0));
                executor.common.submit(new CoreTask(mCore, "tag", e.tag, 0));
                executor.common.submit(new CoreTask(mCore, "message", e.message, 0));
                if (e.priority >= 4) {
                    // The exception carries only the message text, its stack trace is captured in
                    // this method, and an empty map means no extra keys are attached.
                    Exception exception = new Exception(e.message);
                    Map keys = Collections.emptyMap();
                    executor.common.submit(new CoreTask(mCore, exception, keys, 1));
                    return;
                }
                else {
                    String line = String.format("%s/%s %s", Arrays.copyOf(new Object[]{LogLevel.fromPriority(e.priority), e.tag, e.message}, 3));
                    long timeElapsed = System.currentTimeMillis() - mCore.startTime;
                    executor.common.submit(new LogMessageTask(mCore, timeElapsed, line, 0));
                    return;
                }
            }
        }
    }
}
