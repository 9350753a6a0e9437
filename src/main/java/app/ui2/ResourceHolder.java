/*
 * Wraps a Context in a final field for later use.
 */
package app.ui2;

import android.content.Context;

public final class ResourceHolder {

    public final Context context;

    public ResourceHolder(Context context) {
        this.context = context;
    }
}
