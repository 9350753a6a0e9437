package app.log;

/**
 * The levels are ordered from most to least verbose, and NONE comes last.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
