// Stand-in for androidx.browser.customtabs.CustomTabsIntent.Api24Impl (androidx.browser is not served here): the default locale's language tag.
package app.browser;

import android.os.LocaleList;

public final class LocaleHelper {
    public static String getAcceptLanguage() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
