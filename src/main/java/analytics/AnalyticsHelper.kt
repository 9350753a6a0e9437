package analytics

/** The event side of [AnalyticsTracker], as the about screen and the review flow call it. */
interface AnalyticsHelper {
    /**
     * params are string pairs sent with the event; pass an empty map for none.
     */
    fun logEvent(event: AnalyticsEvent, params: Map<String, String>)
}
