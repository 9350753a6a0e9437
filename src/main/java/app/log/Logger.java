/*
 * Writes log lines to logcat and also sends errors to crash reporting. Every public method ends in
 * log(level, tag, message, th). That method drops NONE, adds the throwable's stack trace to the
 * logcat text, and passes ERROR lines to CrashlyticsLogWriter as a LogEntry.
 */
package app.log;

import android.util.Log;

import app.crashlytics.CrashlyticsLogWriter;
import app.logging.LogEntry;

/** The app's logger: every line goes to android.util.Log under the given tag. */
public final class Logger {
    /**
     * All logging methods are static, so callers can use them without this instance.
     */
    public static final Logger INSTANCE = new Logger();
    /** ERROR lines also go to crash reporting (once App.instance is set). */
    private static final CrashlyticsLogWriter CRASH_LOG = new CrashlyticsLogWriter();

    private Logger() {
    }

    public static void log(LogLevel level, String tag, String message, Throwable th) {
        if (level == LogLevel.NONE) {
            return;
        }
        // String.valueOf turns a null message into "null" instead of throwing.
        String text = String.valueOf(message);
        if (th != null) {
            // The trace goes only into the logcat text. The LogEntry below carries the bare
            // message, without the trace.
            text = text + '\n' + Log.getStackTraceString(th);
        }
        // For example, warn("Net", "timeout", ex) prints at the WARNING priority: "timeout", a
        // newline, then the stack trace of ex.
        Log.println(level.priority(), tag, text);
        if (level == LogLevel.ERROR) {
            CRASH_LOG.log(new LogEntry(level.priority(), tag, String.valueOf(message)));
        }
    }

    public static void log(String tag, String message) {
        log(LogLevel.DEBUG, tag, message, null);
    }

    public static void log(String tag, String message, Throwable th) {
        log(LogLevel.DEBUG, tag, message, th);
    }

    public static void debug(String tag, String message) {
        log(LogLevel.DEBUG, tag, message, null);
    }

    public static void e(String tag, String message) {
        log(LogLevel.DEBUG, tag, message, null);
    }

    public static void note(String tag, String message) {
        log(LogLevel.DEBUG, tag, message, null);
    }

    public static void print(String tag, String message) {
        log(LogLevel.DEBUG, tag, message, null);
    }

    public static void info(String tag, String message) {
        log(LogLevel.INFO, tag, message, null);
    }

    public static void i(String tag, String message, Throwable th) {
        log(LogLevel.INFO, tag, message, th);
    }

    public static void warn(String tag, String message, Throwable th) {
        log(LogLevel.WARNING, tag, message, th);
    }

    public static void error(String tag, String message, Throwable th) {
        log(LogLevel.ERROR, tag, message, th);
    }

    public static void logMessage(String tag, String message, Throwable th) {
        log(LogLevel.ERROR, tag, message, th);
    }
}
