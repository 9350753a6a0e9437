// Stand-in for the state of androidx.activity.result.ActivityResultRegistry (activity >= 1.9) that the decompiled copies in app/activity/result read; the served library keeps these members non-public.
package results;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ActivityResultRegistry {
    public final LinkedHashMap requestCodes = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public final Bundle savedState = new Bundle();

    /** Starts the activity for request code and contract (the library's onLaunch). */
    public abstract void launch(int requestCode, Object contract, Intent input);

    public abstract void unregister(String key);
}
