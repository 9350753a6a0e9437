/*
 * Robolectric tests that drive the Koin-provided AnalyticsTracker and FirebaseAnalyticsRepo and
 * check what reaches the Firebase side: screen views, events and user properties. The tracker and
 * the Firebase object are looked up from the global Koin context when the test instance is built.
 * Koin is stopped after each test, which clears that global context.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import events.UserProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import tracking.DeviceInfo

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    private val tracker = GlobalContext.get().get<AnalyticsTracker>()
    private val firebase = GlobalContext.get().get<FirebaseAnalytics>().a

    @After
    fun tearDown() = stopKoin()

    @Test
    fun screenStopAndDrawerTapReachTheRepository() {
        // trackScreen followed by flush yields two screen_view events, as the asserts below show.
        tracker.trackScreen(Screen.HOME, "MainActivity")
        tracker.flush()
        tracker.trackEvent(AnalyticsEvent.APP_TAP_DRAWER_MENU, mapOf("type" to "settings"))

        assertEquals(listOf("screen_view", "screen_view", "app_tap_drawer_menu"), firebase.events.map { it.first })
        // The first screen_view carries the name, class and duration of the screen that was
        // tracked.
        val stop = firebase.events[0].second
        assertEquals("home", stop.getString("screen_name"))
        assertEquals("MainActivity", stop.getString("screen_class"))
        assertTrue(stop.containsKey("duration"))
        // The second screen_view has an empty parameter bundle.
        assertTrue(firebase.events[1].second.isEmpty)
        assertEquals("settings", firebase.events[2].second.getString("type"))
    }

    @Test
    fun deviceInfoBecomesUserProperties() {
        // flavorRunning is null here, and the flavor_running check below shows that a null field
        // becomes no property at all rather than a "null" text.
        tracker.updateDeviceInfo(DeviceInfo("Ping", null, "Large", "Medium", "medium", "1.0", "1.0", true, "de"))

        assertEquals("Large", firebase.userProperties["window_width"])
        // The Boolean talkBackState is sent as the text "true".
        assertEquals("true", firebase.userProperties["talkback"])
        assertFalse("flavor_running" in firebase.userProperties)
        assertEquals("Medium", firebase.userProperties["window_height"])
        assertEquals("de", firebase.userProperties["device_language"])
    }

    @Test
    fun aNullValuedAttributeLeavesTheOtherUserPropertiesSent() {
        // The cast lets a null value into a map typed as non-null values, so identifyUser gets a
        // null attribute and must still send device_language.
        @Suppress("UNCHECKED_CAST")
        val attributes = linkedMapOf<String, Any?>("flavor_running" to null, "device_language" to "de") as LinkedHashMap<String, Any>

        GlobalContext.get().get<FirebaseAnalyticsRepo>().identifyUser(UserProfile(linkedMapOf(), attributes))

        assertEquals("de", firebase.userProperties["device_language"])
        assertFalse("flavor_running" in firebase.userProperties)
    }
}
