package analytics;

import java.util.Locale;

import events.Event;

/** The app's analytics events; the name is the constant in lower case, with no category. */
public enum AnalyticsEvent implements Event {
    APP_TAP_DRAWER_MENU,
    IN_APP_REVIEW_REQUESTED;

    @Override
    public String getName() {
        // Locale.ROOT keeps names ASCII on every device locale; under a Turkish locale, "I" would
        // otherwise lower-case to a dotless i.
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String getCategory() {
        // An empty category means the event is sent without one.
        return "";
    }
}
