// Stand-in for com.google.firebase.crashlytics.internal.metadata.KeysMap (Crashlytics is not served here): custom keys kept in memory, at most maxEntries.
package app.keys;

import java.util.HashMap;
import java.util.Objects;

public final class KeysMap {
    public final int maxEntries;
    public final HashMap<String, String> keys = new HashMap<>();

    public KeysMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /** Stores value under key; false when nothing changed or the map is full. */
    public synchronized boolean update(String key, String value) {
        if (!keys.containsKey(key) && keys.size() >= maxEntries) {
            return false;
        }
        return !Objects.equals(keys.put(key, value), value);
    }
}
