/*
 * Handles changes and clicks for settings preferences. On a change, a list preference's summary
 * becomes the label of the chosen entry, and two keys have side effects: the night-mode key
 * updates AppCompat's default night mode, and the language key marks the activity's locale as
 * changed and applies the chosen language tags. Other preferences show the new value as text. On a
 * click, it records once that the per-app language screen was opened, clearing the stored
 * language, then opens the system app-locale settings for this package. Both callbacks return
 * true.
 */
package app.settings;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import app.log.Logger;
import app.ui2.IntentLauncher;
import app.ui2.SdkValueParser;

import com.valvanix.ping.App;
import com.valvanix.ping.R;
import com.valvanix.ping.ui.SettingsActivity;



import java.io.Serializable;


public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment host;

    public PreferenceChangeListener(SettingsActivity.SettingsFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        Fragment v = host;
        Intrinsics.checkNotNullParameter(preference, "preference");

        // newValue is dereferenced here, so a null new value throws before any summary is set.
        String str = newValue.toString();
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;

            int index = listPreference.findIndexOfValue(str);
            SettingsActivity settingsActivity = null;
            // A value that is not among the entry values gives index -1, and the summary is
            // cleared instead of set.
            listPreference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
            String key = listPreference.getKey();
            // App.instance must be set before any change arrives; otherwise an
            // uninitialized-property exception is thrown.
            Context context = App.instance;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            if (key.equals(context.getString(2131886469))) {
                int n = SdkValueParser.fallbackType;
                CharSequence charSequence = listPreference.getEntryValues()[index];
                Intrinsics.checkNotNullExpressionValue(charSequence, "get(...)");

                // SdkValueParser.parseType turns the chosen entry value into a night mode, and
                // setDefaultNightMode is called only when that mode differs from the current
                // default.
                int mode = SdkValueParser.parseType(charSequence);
                Logger.debug("SettingsActivity", "pref_key_nightmode changed to " + mode);
                if (AppCompatDelegate.getDefaultNightMode() != mode) {
                    Logger.debug("SettingsActivity", "setDefaultNightMode, nightMode: " + mode);
                    AppCompatDelegate.setDefaultNightMode(mode);
                }
            } else {
                String key2 = listPreference.getKey();
                Context context2 = App.instance;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                if (key2.equals(context2.getString(2131886467))) {
                    Logger.debug("SettingsActivity", "onPrefChange, newValue: " + newValue);

                    // The changed-locale flag is set only when the host sits in a
                    // SettingsActivity, and before the new locales are applied.
                    FragmentActivity activity = v.getActivity();
                    if (activity instanceof SettingsActivity) {
                        settingsActivity = (SettingsActivity) activity;
                    }
                    if (settingsActivity != null) {
                        settingsActivity.setWasLocaleChanged(true);
                    }

                    // forLanguageTags accepts comma-separated tags such as "en" or "de,fr"; an
                    // empty string gives an empty list, which AppCompat treats as following the
                    // system locale.
                    LocaleListCompat locales = LocaleListCompat.forLanguageTags(str);
                    Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
                    // AppCompat stores the locales (from API 33 in the platform locale manager) and
                    // applies them.
                    AppCompatDelegate.setApplicationLocales(locales);
                }
            }
        } else {
            // Non-list preferences show the new value's text as their summary.
            preference.setSummary(str);
        }
        return true;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsActivity.SettingsFragment v = host;

        FragmentActivity activity = v.getActivity();
        // Without an attached activity nothing happens, but the click is still reported as
        // handled.
        if (activity != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String languageKey = v.getString(R.string.settings_key_language);
            Intrinsics.checkNotNullExpressionValue(languageKey, "getString(...)");

            String flagKey = v.getString(R.string.settings_key_per_app_language_opened);
            Intrinsics.checkNotNullExpressionValue(flagKey, "getString(...)");

            // Only the first click stores an empty language and sets the flag; later clicks leave
            // both keys as they are.
            boolean flagSet = sharedPreferences.getBoolean(flagKey, false);
            if (!flagSet) {
                sharedPreferences.edit().putString(languageKey, "").putBoolean(flagKey, true).apply();
            }

            FragmentActivity currentActivity = v.getActivity();
            SettingsActivity settingsActivity = null;
            if (currentActivity instanceof SettingsActivity) {
                settingsActivity = (SettingsActivity) currentActivity;
            }
            if (settingsActivity != null) {
                settingsActivity.setWasLocaleChanged(true);
            }

            ((IntentLauncher) v.getPreferenceHelper().getValue()).getClass();
            // The "package:" URI points the app-locale settings screen at this app's own package.
            Uri parse = Uri.parse("package:" + activity.getPackageName());
            IntentLauncher.launchActivity(activity, new Intent("android.settings.APP_LOCALE_SETTINGS", parse));
        }

        return true;
    }
}
