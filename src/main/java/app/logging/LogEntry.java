package app.logging;

/** One log line: android.util.Log priority, tag and message. */
public final class LogEntry {
    /**
     * priority uses the android.util.Log levels, e.g. Log.ERROR is 6.
     */
    public final int priority;
    public final String tag;
    public final String message;

    public LogEntry(int priority, String tag, String message) {
        this.priority = priority;
        this.tag = tag;
        this.message = message;
    }
}
