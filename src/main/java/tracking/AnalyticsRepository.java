package tracking;

import java.util.Map;

import analytics.Screen;
import events.Event;
import events.UserProfile;

/** One analytics backend: screens, events and the user's properties. */
public interface AnalyticsRepository {
    void trackScreen(Screen screen, String screenClass);

    void trackEvent(Event event, Map params);

    void identifyUser(UserProfile user);

    /** Sends the pending screen view; the Firebase repo implements it as this, Mixpanel as onBackground. */
    default void endScreen() {
        onBackground();
    }

    /**
     * Empty by default, so a repository with no background work needs no override, and endScreen
     * then does nothing.
     */
    default void onBackground() {
    }
}
