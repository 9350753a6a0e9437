/*
 * Reads and writes the default SharedPreferences through the stored context, and fetches the
 * preferences again on every call.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** The app's default shared preferences. */
public final class AppearancePreferences {
    public final Context context;

    /** A live, read-only view of every stored value. */
    public final Map<String, ?> store = new AbstractMap<String, Object>() {
        @Override
        public Set<Entry<String, Object>> entrySet() {
            // Each entrySet call reads getAll again, so get, size and iteration see the current
            // values. AbstractMap has no put, so writing through this map throws
            // UnsupportedOperationException.
            return ((Map<String, Object>) prefs().getAll()).entrySet();
        }
    };

    public AppearancePreferences(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply saves to disk in the background, but getString sees the new value at once.
        prefs().edit().putString(key, value).apply();
    }
}
