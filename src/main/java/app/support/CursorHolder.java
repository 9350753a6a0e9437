package app.support;

import android.database.Cursor;

/**
 * A holder for a {@link Cursor} instance.
 */
public final class CursorHolder {
    /**
     * Mutable and unsynchronized; may be null until a cursor is assigned.
     */
    public Cursor cursor;
}
