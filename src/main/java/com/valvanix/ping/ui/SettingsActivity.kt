/*
 * Shows the app's preferences in a toolbar activity and reports back to its caller whether the
 * locale changed. The wasLocaleChanged flag survives recreation through the saved-instance bundle
 * and is returned under the same key as a RESULT_OK extra when the user leaves by back or the Up
 * button. The nested SettingsFragment inflates the preference XML, wires the language, theme and
 * notification-style preferences to a PreferenceChangeHandler, and detaches those listeners when
 * its view is destroyed. Like MainActivity, it reports its screen on start and flushes analytics
 * on pause.
 */
package com.valvanix.ping.ui

import analytics.AnalyticsTracker
import analytics.Screen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager

import app.ui.BaseActivity

import com.valvanix.ping.R

import org.koin.android.ext.android.inject

import app.settings.PreferenceChangeListener as PreferenceChangeHandler

import app.log.Logger
import app.ui2.IntentLauncher

/**
 * Settings activity. Load sources from PreferenceFragmentCompat.
 */
class SettingsActivity : BaseActivity() {

    // Abstract settere/getter
    override val TAG: String
        get() = "SettingsActivity"

    // Property
    var wasLocaleChanged = false
    private val sessionTracker: Lazy<AnalyticsTracker> = inject()
    private val screenInfo = Pair(
        Screen.SETTINGS,
        SettingsActivity::class
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle(R.string.title_activity_settings)
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.settings_container,
                    SettingsFragment()
                )
            }
        }

        if (savedInstanceState != null) {
            // set restored value to full property
            val safeState = savedInstanceState.getBoolean(
                "activity_result_was_locale_changed",
                false
            )
            // Restores the flag so a locale change made before recreation is still reported when
            // the activity finishes.
            wasLocaleChanged = safeState
        }
    }



    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(
            "activity_result_was_locale_changed",
            wasLocaleChanged
        )
        super.onSaveInstanceState(outState)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // app icon in action bar clicked; travel back to parent class
        if (item.itemId == android.R.id.home) {
            // Up is routed through onBackPressed so it sets the same result as the back button.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Always finishes with RESULT_OK, so the caller decides from the boolean extra alone whether
     * to recreate.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "activity_result_was_locale_changed",
            wasLocaleChanged
        )
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onPause() {
        sessionTracker.value.flush()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        sessionTracker.value.trackScreen(
            screenInfo.first,
            screenInfo.second.simpleName
        )
    }

    class SettingsFragment : PreferenceFragmentCompat() {

        /**
         * Resolved lazily from Koin, so the IntentLauncher is looked up only on first access.
         */
        val preferenceHelper: Lazy<IntentLauncher> = inject()

        /**
         * One handler instance is shared by the theme, notification-style and pre-API-33 language
         * preferences.
         */
        private val changeListener = PreferenceChangeHandler(this)


        /**
         * Clears the change listeners before the view goes away so the preferences no longer call
         * into this fragment's handler.
         */
        override fun onDestroyView() {
            Logger.debug("SettingsActivity", "onDestroyView")

            val notificationTypePref =
                findPreference<Preference>(getString(R.string.settings_key_view_notifications_style))
            notificationTypePref?.apply {
                onPreferenceChangeListener = null
            }

            val themePref = findPreference<Preference>(getString(R.string.settings_key_theme))
            themePref?.apply {
                onPreferenceChangeListener = null
            }

            val languagePref = findPreference<Preference>(getString(R.string.settings_key_language))
            languagePref?.apply {
                onPreferenceChangeListener = null
            }

            super.onDestroyView()
        }


        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            Logger.debug("SettingsActivity", "onCreatePreferences")

            addPreferencesFromResource(R.xml.advanced_preferences)

            // From API 33 (TIRAMISU) the language preference reacts to clicks with a new handler
            // instance; below that it uses the shared change listener.
            val jbPerAppLanguage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            val changeListener = changeListener

            if (jbPerAppLanguage) {
                val prefLanguage: Preference? =
                    findPreference(getString(R.string.settings_key_language))
                prefLanguage?.let {
                    it.onPreferenceClickListener =
                        PreferenceChangeHandler(this)
                }
            }
            else {
                val prefLanguage: Preference? =
                    findPreference(getString(R.string.settings_key_language))
                prefLanguage?.let {
                    it.onPreferenceChangeListener = changeListener
                    // Calling the handler once with the stored value (empty when nothing is saved)
                    // lets it act on the current setting at load time, not only after a later
                    // change.
                    changeListener.onPreferenceChange(
                        it,
                        PreferenceManager.getDefaultSharedPreferences(it.context)
                            .getString(it.key, "")
                    )
                }
            }



            val prefTheme: Preference? = findPreference(getString(R.string.settings_key_theme))
            prefTheme?.let {
                it.onPreferenceChangeListener = changeListener
                // The list preference stores the theme as a String, so it is read with getString.
                changeListener.onPreferenceChange(
                    it,
                    PreferenceManager.getDefaultSharedPreferences(it.context)
                        .getString(it.key, "")
                )
            }

            val notificationType: Preference? =
                findPreference(getString(R.string.settings_key_view_notifications_style))
            notificationType?.let {
                it.onPreferenceChangeListener = changeListener
                // Same priming pattern as the theme and language preferences, reading the stored
                // value as a string with an empty default.
                changeListener.onPreferenceChange(
                    it,
                    PreferenceManager.getDefaultSharedPreferences(it.context)
                        .getString(it.key, "")
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
