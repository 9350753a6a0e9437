// Stand-in for androidx.browser.customtabs.CustomTabsIntent.Api34Impl (androidx.browser is not served here).
package app.browser;

import android.app.ActivityOptions;

public final class ShareIdentity {
    public static void setEnabled(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
