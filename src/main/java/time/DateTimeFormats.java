package time;

import java.time.format.DateTimeFormatter;

/** OffsetDateTime text forms of the JSON adapters: formatter is written and read, fallbackFormatter only read. */
public final class DateTimeFormats {
    /**
     * Z writes the offset as +HHMM with no colon, e.g. +0000 for UTC.
     */
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    /**
     * Space instead of T, and no milliseconds.
     */
    public static final DateTimeFormatter fallbackFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssZ");
}
