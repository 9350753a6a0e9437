package fallback;

/** What runs when the banner gets no fill. */
public interface FallbackAction {
    /**
     * run takes and returns nothing, so all state comes from the implementation, e.g.
     * ActivityAction's activity.
     */
    void run();
}
