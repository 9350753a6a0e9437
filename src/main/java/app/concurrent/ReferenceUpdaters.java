/*
 * Implements the CommonBase atomic operations for BaseFuture and WaiterNode fields using five
 * field updaters supplied by the caller. The put methods use lazySet, an ordered write that other
 * threads may see later than a volatile write. Each cas method retries compareAndSet while the
 * field still holds the expected reference. It therefore returns false only after it has seen some
 * other value there.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.support.CommonBase;

public final class ReferenceUpdaters extends CommonBase {
    /**
     * The constructor takes the updaters in the order thread, next, waiter, state, value, not the
     * order they are declared here. Callers must pass them in constructor order.
     */
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;

    public ReferenceUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    // CommonBase
    public final void putNext(WaiterNode waiterNode, WaiterNode next) {
        this.nextUpdater.lazySet(waiterNode, next);
    }

    @Override
    // CommonBase
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }

    @Override
    // CommonBase
    public final boolean casListeners(BaseFuture future, ListenerNode expect, ListenerNode update) {
        boolean compareAndSet;
        // A compareAndSet can fail while the field still equals expect, so the loop retries until
        // it succeeds or reads a different value. Example: with expect null and the field null, a
        // success returns true. If another thread stores a node first, get returns that node and
        // the method returns false.
        do {
            // Listeners are swapped through stateUpdater, so the updater passed as stateUpdater
            // must address the field that holds the ListenerNode.
            compareAndSet = this.stateUpdater.compareAndSet(future, expect, update);
            if (compareAndSet) {
                return true;
            }
        } while (this.stateUpdater.get(future) == expect);
        return false;
    }

    @Override
    // CommonBase
    public final boolean casValue(BaseFuture future, Object expect, Object update) {
        boolean compareAndSet;
        do {
            compareAndSet = this.valueUpdater.compareAndSet(future, expect, update);
            if (compareAndSet) {
                return true;
            }
        } while (this.valueUpdater.get(future) == expect);
        return false;
    }

    @Override
    // CommonBase
    public final boolean casWaiters(BaseFuture future, WaiterNode expect, WaiterNode update) {
        boolean compareAndSet;
        do {
            compareAndSet = this.waiterUpdater.compareAndSet(future, expect, update);
            if (compareAndSet) {
                return true;
            }
        } while (this.waiterUpdater.get(future) == expect);
        return false;
    }
}
