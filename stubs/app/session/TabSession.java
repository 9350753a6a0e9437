// Stand-in for androidx.browser.customtabs.CustomTabsSession (androidx.browser is not served here): the service component and the callback binder.
package app.session;

public final class TabSession {
    public Object componentName;
    public Object callback;
}
