package app.settings;

import J4.h_2;

import M.e_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.common.Logger;
import app.system.ActivityLauncher;
import app.system.NightMode;

import com.valvanix.ping.App;
import com.valvanix.ping.ui.SettingsActivity;

import h.j_2;
import h.m_2;
import h.n_2;
import h.o_2;
import h.p_2;

import i0.v_2;

import java.io.Serializable;

import q0.l_2;
import q0.w_2;

public final class PreferenceChangeListener implements l_2 {
    public final SettingsActivity.SettingsFragment host;

    public PreferenceChangeListener(SettingsActivity.SettingsFragment host) {
        this.host = host;
    }

    /**
     * Refreshes a preference's summary to show its new value, and applies night-mode or locale
     * changes at once.
     */
    public final void a(Preference preference, Serializable newValue) {
        v_2 v = host;
        h_2.e(preference, "preference");

        String str = newValue.toString();
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;

            // The index may be -1 when the value is not among the entries, and then the summary is
            // cleared.
            int index = listPreference.E(str);
            SettingsActivity settingsActivity = null;
            listPreference.A(index >= 0 ? listPreference.p0[index] : null);
            String key = listPreference.H_3;
            Context context = App.instance;
            if (context == null) {
                h_2.h("instance");
                throw null;
            }
            if (key.equals(context.getString(2131886469))) {
                int n = NightMode.defaultMode;
                // This reads the entry at the index without checking it for -1, so a value missing
                // from the list throws here.
                CharSequence charSequence = listPreference.q0_3[index];
                h_2.d(charSequence, "get(...)");

                int mode = NightMode.parse(charSequence);
                Logger.debug("SettingsActivity", "pref_key_nightmode changed to " + mode);
                // The default mode is set only when it differs, which avoids a needless recreation
                // of activities.
                if (p_2.x != mode) {
                    Logger.debug("SettingsActivity", "setDefaultNightMode, nightMode: " + mode);
                    p_2.o(mode);
                }
            } else {
                String key2 = listPreference.H_3;
                Context context2 = App.instance;
                if (context2 == null) {
                    h_2.h("instance");
                    throw null;
                }
                if (key2.equals(context2.getString(2131886467))) {
                    Logger.debug("SettingsActivity", "onPrefChange, newValue: " + newValue);

                    j_2 activity = v.n();
                    if (activity instanceof SettingsActivity) {
                        settingsActivity = (SettingsActivity) activity;
                    }
                    if (settingsActivity != null) {
                        // This marks the host so it can react to the locale switch.
                        settingsActivity.localeChanged = true;
                    }

                    e_2 locales = e_2.a(str);
                    h_2.d(locales, "forLanguageTags(...)");
                    o_2 delegate = p_2.w;
                    // From API 33 the platform locale manager stores the locales. Older versions
                    // keep them in the static field and apply them under its lock.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Object localeManager = p_2.b();
                        if (localeManager != null) {
                            n_2.b(localeManager, m_2.a(locales.a.a.toLanguageTags()));
                        }
                    } else if (!locales.equals(p_2.y)) {
                        synchronized (p_2.D) {
                            p_2.y = locales;
                            p_2.a();
                        }
                    }
                }
            }
        } else {
            preference.A(str);
        }
    }

    @Override
    public final boolean c(Preference preference) {
        SettingsActivity.SettingsFragment v = host;

        j_2 activity = v.n();
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(w_2.a(activity), 0);
            String languageKey = v.t(2131886467);
            h_2.d(languageKey, "getString(...)");

            String flagKey = v.t(2131886466);
            h_2.d(flagKey, "getString(...)");

            boolean flagSet = sharedPreferences.getBoolean(flagKey, false);
            if (!flagSet) {
                sharedPreferences.edit().putString(languageKey, "").putBoolean(flagKey, true).apply();
            }

            j_2 currentActivity = v.n();
            SettingsActivity settingsActivity = null;
            if (currentActivity instanceof SettingsActivity) {
                settingsActivity = (SettingsActivity) currentActivity;
            }
            if (settingsActivity != null) {
                settingsActivity.localeChanged = true;
            }

            ((ActivityLauncher) ((x4.c_2) v.preferenceHelper).getValue()).getClass();
            Uri parse = Uri.parse("package:" + activity.getPackageName());
            ActivityLauncher.start(activity, new Intent("android.settings.APP_LOCALE_SETTINGS", parse));
        }

        // Always reports the click as handled, even when no activity is attached.
        return true;
    }
}
