package app.log;

/**
 * The levels are ordered from most to least verbose, and NONE comes last.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    /** The level's name as it is sent with a log line. */
    public final String label = name();

    /** The level of an android.util.Log priority (2 verbose ... 7 assert). */
    public static LogLevel fromPriority(int priority) {
        if (priority <= 3) return DEBUG;
        if (priority == 4) return INFO;
        if (priority == 5) return WARNING;
        return ERROR;
    }

    /** The android.util.Log priority of this level. */
    public int priority() {
        switch (this) {
            case DEBUG: return 3;
            case INFO: return 4;
            case WARNING: return 5;
            default: return 6;
        }
    }
}
