// Stand-in for androidx.browser.customtabs.CustomTabColorSchemeParams.Builder (androidx.browser is not served here).
package app.tabs;

public final class ColorSchemeParams {
}
