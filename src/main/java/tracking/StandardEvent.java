package tracking;

/** Events every analytics backend knows; see ui.EdgeToEdgeController.toEventName. */
public enum StandardEvent {
    SCREEN_VIEW
}
