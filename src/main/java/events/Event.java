package events;

/** An event sent to the analytics repositories; a blank category is left out. */
public interface Event {
    /**
     * This is the name as sent, e.g. "app_tap_drawer_menu".
     */
    String getName();

    String getCategory();
}
