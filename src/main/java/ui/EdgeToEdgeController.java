package ui;

import java.util.Locale;

import app.log.Logger;
import tracking.StandardEvent;

/** Static helpers the analytics repositories call. */
public final class EdgeToEdgeController {
    private EdgeToEdgeController() {
    }

    /** The event's name as sent, e.g. SCREEN_VIEW gives "screen_view". */
    public static String toEventName(StandardEvent event) {
        return event.name().toLowerCase(Locale.ROOT);
    }

    public static void warnWithError(String tag, String message, Throwable error) {
        Logger.warn(tag, message, error);
    }
}
