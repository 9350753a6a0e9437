// Stand-in for androidx.browser.customtabs.CustomTabsIntent (androidx.browser is not served here; the build merged it under this name, kind 13): the intent and its start options.
package app.emoji;

import android.content.Intent;
import android.os.Bundle;

public final class IntentBundle {
    public final int kind;
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public IntentBundle(int kind, Intent intent, Bundle startAnimationBundle) {
        this.kind = kind;
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
