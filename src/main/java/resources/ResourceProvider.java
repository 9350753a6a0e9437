/*
 * Wraps a Context so callers can read resource text by id; getText returns the Context's
 * CharSequence, styling kept.
 */
package resources;

import android.content.Context;

/** Reads the app's resources. */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public CharSequence getText(int id) {
        return context.getText(id);
    }
}
