/*
 * Initialization-complete callback that writes one log line per entry in the status map, giving
 * the map key, the adapter's State enum name and its description; nothing else is done with the
 * status.
 */
package ads.integration;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;
import java.util.Set;

import app.log.Logger;

public final class InitializationStatusLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The raw entry set is cast, so keys are taken as Strings and values as AdapterStatus; any
        // other type fails with ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) initializationStatus.a().entrySet()) {
            AdapterStatus adapterStatus = (AdapterStatus) entry.getValue();
            AdapterStatus.State state = adapterStatus.a();
            Logger.print("AdMob.Util", "key = " + ((String) entry.getKey()) + ", state = " + state.name() + ", desc = " + adapterStatus.getDescription());
        }
    }
}
