package analytics;

import java.util.Map;

// STAGING ONLY: stands in for analytics.AnalyticsTracker (written by the analytics developer) with the one
// member the in-app review calls. Nothing binds it in Koin, so the review helper's analytics stays null
// (the event is not sent) until the real tracker is on main; deleted then.
public abstract class AnalyticsTracker {
    public abstract void logEvent(AnalyticsEvent event, Map<String, String> params);
}
