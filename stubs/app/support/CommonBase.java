// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.AtomicHelper (package-private), the base of app/concurrent's two helpers.
package app.support;

import app.concurrent.BaseFuture;
import app.concurrent.ListenerNode;
import app.concurrent.WaiterNode;

public abstract class CommonBase {
    public abstract void putThread(WaiterNode waiter, Thread thread);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean casWaiters(BaseFuture future, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(BaseFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(BaseFuture future, Object expect, Object update);
}
