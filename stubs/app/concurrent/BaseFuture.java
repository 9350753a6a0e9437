// Stand-in for the package-private members of androidx.concurrent.futures.AbstractResolvableFuture that the helpers in app/concurrent use (their bodies are not here).
package app.concurrent;

import app.futures.AsyncValue;

import app.support.CommonBase;

public abstract class BaseFuture {
    public static final boolean generateCancellationCauses = false;
    public static final CommonBase atomicHelper = new SynchronizedUpdaters();
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;

    /**
     * Both helpers here throw; the real ones don't.
     */
    public static Object futureValueOf(AsyncValue future) {
        throw new UnsupportedOperationException("AbstractResolvableFuture.getFutureValue is not here");
    }

    public static void complete(BaseFuture future) {
        throw new UnsupportedOperationException("AbstractResolvableFuture.complete is not here");
    }
}
