// Stand-in for androidx.datastore.preferences.core.MutablePreferences (DataStore is not served here): the map and the frozen flag.
package app.preferences;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesState {
    public final Map<Object, Object> preferencesMap;
    public final AtomicBoolean committed;

    public PreferencesState(Map<Object, Object> preferencesMap, boolean committed) {
        this.preferencesMap = preferencesMap;
        this.committed = new AtomicBoolean(committed);
    }
}
