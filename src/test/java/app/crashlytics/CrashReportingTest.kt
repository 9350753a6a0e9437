/*
 * Robolectric tests of crash reporting as the app sets it up at start. One test checks that
 * Crashlytics data collection is switched on and persisted. The other checks that an error logged
 * through Logger reaches the Crashlytics core as custom keys plus a recorded exception.
 */
package app.crashlytics

import android.os.Looper
import app.crashlytics.api.Crashlytics
import app.firebase.FirebaseRegistry
import app.log.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the Crashlytics instance from the Firebase registry again.
     */
    private val core get() = (FirebaseRegistry.getInstance().get(Crashlytics::class.java) as Crashlytics).core

    @After
    fun tearDown() = stopKoin()

    @Test
    fun collectionIsEnabledAfterAppStarts() {
        // Idling runs the startup work posted to the main looper before collection is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, core.dataCollectionArbiter.collectionEnabled)
        assertTrue(core.dataCollectionArbiter.enabledTask.task.isComplete)
        // The enabled flag is also persisted in Crashlytics' shared preferences.
        assertTrue(
            app.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getBoolean("firebase_crashlytics_collection_enabled", false)
        )
    }

    @Test
    fun errorLineIsSentAsKeysAndException() {
        // An info line is logged first; the keys below show that only the error line's values are
        // held.
        Logger.info("PingFragment", "ping started")
        Logger.error("PingFragment", "ping failed", null)

        // priority-value 6 is the number of the ERROR level in android.util.Log.
        assertEquals(
            mapOf("priority" to "ERROR", "priority-value" to "6", "tag" to "PingFragment", "message" to "ping failed"),
            core.customKeys
        )
        assertEquals(listOf("ping failed"), core.exceptions.map { it.message })
    }
}
