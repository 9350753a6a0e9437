/*
 * Holds a future's cancellation outcome as a flag plus an optional cause. The static block fills
 * the shared EMPTY and CANCELLED instances only when BaseFuture.generateCancellationCauses is
 * false; otherwise both stay null.
 */
package app.concurrent;

import java.util.concurrent.CancellationException;

public final class CancelState {

    public static CancelState CANCELLED;
    public static CancelState EMPTY;
    public final boolean cancelled;
    public final CancellationException cause;

    static {
        if (BaseFuture.generateCancellationCauses) {
            CANCELLED = null;
            EMPTY = null;
        } else {
            EMPTY = new CancelState(false, null);
            CANCELLED = new CancelState(true, null);
        }
    }

    public CancelState(boolean cancelled, CancellationException cause) {
        this.cancelled = cancelled;
        this.cause = cause;
    }
}
