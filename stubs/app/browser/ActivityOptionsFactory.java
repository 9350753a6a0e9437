// Stand-in for androidx.browser.customtabs.CustomTabsIntent.Api23Impl (androidx.browser is not served here).
package app.browser;

import android.app.ActivityOptions;

public final class ActivityOptionsFactory {
    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}
