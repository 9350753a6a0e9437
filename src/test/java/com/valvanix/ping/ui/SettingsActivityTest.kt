/*
 * Checks the settings fragment inside SettingsActivity. The theme list sets the process-wide night
 * mode and its own summary. The language list applies an app locale and reports the change through
 * the activity result that MainActivityTest feeds back to MainActivity. Clicking the language item
 * opens the system per-app language screen and records in default shared preferences that it was
 * opened. The first two tests call change listeners directly rather than clicking.
 */
package com.valvanix.ping.ui

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import app.settings.PreferenceChangeListener
import com.valvanix.ping.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * The cast throws ClassCastException if the container holds any other fragment.
     */
    private val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_container) as SettingsActivity.SettingsFragment

    @After
    fun tearDown() {
        // Night mode is static in AppCompatDelegate and outlives the activity, so it is reset here
        // so that dark mode from the theme test does not leak into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        stopKoin()
    }

    /**
     * Looks the preference up by the text of the key resource. !! fails when the key is absent,
     * and the cast to T is unchecked, so a wrong type fails only where the result is used.
     */
    private fun <T : Preference> pref(key: Int): T = fragment.findPreference(activity.getString(key))!!

    @Test
    fun themeChangeSetsNightModeAndSummary() {
        val theme = pref<ListPreference>(R.string.settings_key_theme)
        // Calling the listener directly skips persisting the value. The assertions pair the entry
        // value "2" with MODE_NIGHT_YES and the summary "Dark".
        theme.onPreferenceChangeListener!!.onPreferenceChange(theme, "2")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("Dark", theme.summary)
    }

    @Test
    fun languageChangeAppliesLocaleAndBackReturnsTheFlag() {
        val language = pref<ListPreference>(R.string.settings_key_language)
        // the pre-33 path: the screen's change listener
        PreferenceChangeListener(fragment).onPreferenceChange(language, "de")
        assertEquals("Deutsch", language.summary)
        // [0] reads the first application locale, and !! fails if the locale list is empty.
        assertEquals(Locale.GERMAN.language, AppCompatDelegate.getApplicationLocales()[0]!!.language)
        // Back must end the screen with RESULT_OK and the locale-changed extra set to true.
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("activity_result_was_locale_changed", false))
    }

    @Test
    fun languageClickOnApi33OpensAppLocaleSettings() {
        val language = pref<Preference>(R.string.settings_key_language)
        // Only this test goes through a real click. Idling lets the started intent be recorded.
        language.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APP_LOCALE_SETTINGS", intent.action)
        // The package: URI limits the system screen to this app's own language.
        assertEquals("package:" + activity.packageName, intent.dataString)
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        assertTrue(prefs.getBoolean(activity.getString(R.string.settings_key_per_app_language_opened), false))
    }
}
