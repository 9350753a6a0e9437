package analytics;

// STAGING ONLY: stands in for analytics.AnalyticsEvent (written by the analytics developer) with the one
// constant the in-app review logs; deleted when the real one is on main.
public enum AnalyticsEvent {
    IN_APP_REVIEW_REQUESTED
}
