package tracking

import analytics.Screen

/** The screen-timing side of analytics.AnalyticsTracker, as the about screen calls it. */
interface ScreenTracker {
    /**
     * screenClass may be null; callers need not name a class.
     */
    fun startScreen(screen: Screen, screenClass: String?)

    fun stopScreen()
}
