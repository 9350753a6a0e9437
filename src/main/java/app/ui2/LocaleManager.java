/*
 * Resolves the app's display locale from shared preferences and applies it to a Context. The
 * preference key is the default_locale string, read once through a lazy kind-0 LazyValueSupplier.
 * getLocale uses the system's first locale when no value is stored or the value is "_". Otherwise
 * it parses a language_country string. applyLocale calls getLocale and returns a context
 * configured with the result.
 */
package app.ui2;

import android.text.TextUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.Log;

import java.util.Locale;

import androidx.core.os.LocaleListCompat;

import prefs.AppearancePreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;



import kotlin.jvm.internal.Intrinsics;

public final class LocaleManager {
    public final Context context;
    public final Lazy localeKey;
    public final AppearancePreferences settings;

    public LocaleManager(Context context, AppearancePreferences settings) {
        this.context = context;
        this.settings = settings;
        this.localeKey = LazyKt.lazy(new LazyValueSupplier(0, this));
    }

    public final Locale getLocale() {
        String key = (String) this.localeKey.getValue();
        AppearancePreferences settings = this.settings;
        Intrinsics.checkNotNullParameter(key, "key");
        Context prefsContext = settings.context;
        // Uses the application context when one exists, otherwise the stored context itself.
        if (prefsContext.getApplicationContext() != null) {
            prefsContext = prefsContext.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(prefsContext, "getApplicationContext(...)");
        }
        // Reads the default preferences file, whose name is the package name plus "_preferences",
        // in mode 0.
        SharedPreferences sharedPreferences = prefsContext.getSharedPreferences(prefsContext.getPackageName() + "_preferences", 0);
        String localeValue = null;
        String stored = sharedPreferences.getString(key, null);
        // An empty stored string is treated the same as a missing key.
        if (!TextUtils.isEmpty(stored)) {
            localeValue = stored;
        }
        Locale locale;

        // Both an unset value and "_" mean follow the system locale.
        if (TextUtils.isEmpty(localeValue) || Intrinsics.areEqual(localeValue, "_")) {
            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
            // Ensures the locale list support class is initialized.
            LocaleListCompat.getEmptyLocaleList();
            // An empty system list and a null first entry both fall back to Locale.getDefault().
            if (localeList.isEmpty()) {

                locale = Locale.getDefault();
            } else {

                locale = localeList.get(0);

                if (locale == null) {

                    locale = Locale.getDefault();
                }
            }
            Intrinsics.checkNotNull(locale);
        } else {
            if (localeValue == null) {
                localeValue = "";
            }
            System.out.println((Object) "LocaleManager2#".concat("toLangAndCountry, locale: " + localeValue));

            String language = "";
            String country = "";
            // A blank value such as spaces gives new Locale("", ""), which is the root locale.
            if (!StringsKt.isBlank(localeValue)) {
                // Splits at the first underscore. "pt_BR" gives language "pt" and country "BR".
                // "de" has no underscore, so it gives language "de" and an empty country.
                // "zh_Hant_TW" gives "zh" and "Hant_TW".
                int indexOf = localeValue.indexOf('_', 0);
                if (indexOf != -1) {
                    language = localeValue.substring(0, indexOf);
                    Intrinsics.checkNotNullExpressionValue(language, "substring(...)");
                    country = localeValue.substring(indexOf + 1, localeValue.length());
                    Intrinsics.checkNotNullExpressionValue(country, "substring(...)");
                } else {
                    language = localeValue;
                }
            }
            locale = new Locale(language, country);
        }
        return locale;
    }

    public final Context applyLocale(Context context) {
        Locale resolvedLocale = getLocale();

        // The context's current first locale is read only for the debug log below.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
        Log.d("LocaleManager2", "updateResource, org lang: " + locale + " locale: " + resolvedLocale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(resolvedLocale);
        // Setting the layout direction from the locale makes right-to-left locales mirror layouts
        // as well.
        configuration.setLayoutDirection(resolvedLocale);
        // This mutates the passed context's own resources in place. The line below also returns a
        // new context built from the same configuration.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "createConfigurationContext(...)");

        return createConfigurationContext;
    }
}
