package tracking;

/** Events every analytics backend knows. */
public enum StandardEvent {
    SCREEN_VIEW
}
