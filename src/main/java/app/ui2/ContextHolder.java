/*
 * Wraps a Context in a final field for later use.
 */
package app.ui2;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
