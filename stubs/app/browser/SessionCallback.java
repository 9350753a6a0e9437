// Stand-in for android.support.customtabs.ICustomTabsCallback.Stub (androidx.browser is not served here), the session binder.
package app.browser;

import android.os.Binder;

public abstract class SessionCallback extends Binder {
}
