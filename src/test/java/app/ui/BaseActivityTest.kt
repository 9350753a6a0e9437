/*
 * Robolectric test of the locale that a new SettingsActivity's resources get from the stored
 * default-locale preference. The stored value is applied only while the is_using_locale_manager
 * flag is true. A value such as de_AT is read as a language and a country.
 */
package app.ui

import androidx.preference.PreferenceManager
import com.valvanix.ping.R
import com.valvanix.ping.ui.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Each call builds and sets up a new activity, so it reads the preferences committed just
     * before.
     */
    private fun localeOfNewScreen(): Locale =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().resources.configuration.locales[0]

    @Test
    fun storedLocaleWrapsTheScreenOnlyWithTheLocaleManagerOn() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString(app.getString(R.string.default_locale), "de_AT").commit()
        // Without the locale-manager flag, de_AT is stored but the screen keeps the default
        // locale.
        assertEquals(Locale.getDefault(), localeOfNewScreen())

        prefs.edit().putBoolean("is_using_locale_manager", true).commit()
        // With the flag on, de_AT splits at the underscore into language de and country AT.
        assertEquals(Locale("de", "AT"), localeOfNewScreen())

        // "_" follows the system
        prefs.edit().putString(app.getString(R.string.default_locale), "_").commit()
        assertEquals(Locale.getDefault(), localeOfNewScreen())
    }
}
