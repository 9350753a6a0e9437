package analytics

import android.database.sqlite.SQLiteDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.DeviceInfo

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tracker = GlobalContext.get().get<AnalyticsTracker>()
    private val firebase = GlobalContext.get().get<FirebaseAnalytics>().a

    @After
    fun tearDown() = stopKoin()

    /** The properties of the event Mixpanel queued under [name] (its local database, written by its worker thread). */
    private fun mixpanelEvent(name: String): JSONObject {
        val path = app.getDatabasePath("mixpanel").path
        repeat(100) {
            val events = runCatching {
                SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT data FROM events ORDER BY _id", null).use { c ->
                        generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)) else null }.toList()
                    }
                }
            }.getOrDefault(emptyList())
            events.firstOrNull { it.getString("event") == name }?.let { return it.getJSONObject("properties") }
            Thread.sleep(50)
        }
        error("Mixpanel queued no $name")
    }

    @Test
    fun screenStopAndDrawerTapReachBothRepositories() {
        tracker.trackScreen(Screen.HOME, "MainActivity")
        tracker.flush()
        tracker.trackEvent(AnalyticsEvent.APP_TAP_DRAWER_MENU, mapOf("type" to "settings"))

        assertEquals(listOf("screen_view", "screen_view", "app_tap_drawer_menu"), firebase.events.map { it.first })
        val stop = firebase.events[0].second
        assertEquals("home", stop.getString("screen_name"))
        assertEquals("MainActivity", stop.getString("screen_class"))
        assertTrue(stop.containsKey("duration"))
        assertTrue(firebase.events[1].second.isEmpty)
        assertEquals("settings", firebase.events[2].second.getString("type"))

        val screen = mixpanelEvent("screen_view")
        assertEquals("home", screen.getString("screen_name"))
        assertTrue(screen.has("\$duration"))
        assertEquals("settings", mixpanelEvent("app_tap_drawer_menu").getString("type"))
    }

    @Test
    fun deviceInfoBecomesUserProperties() {
        tracker.updateDeviceInfo(DeviceInfo("Ping", null, "Large", "Medium", "medium", "1.0", "1.0", true, "de"))

        assertEquals("Large", firebase.userProperties["window_width"])
        assertEquals("true", firebase.userProperties["talkback"])
        assertFalse("flavor_running" in firebase.userProperties)
        val superProperties = GlobalContext.get().get<MixpanelAPI>().superProperties
        assertEquals("Medium", superProperties.getString("window_height"))
        assertEquals("de", superProperties.getString("device_language"))
    }
}
