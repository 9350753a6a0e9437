/*
 * Implements CommonBase with plain field writes, and does compare-and-swap inside a lock on the
 * future, instead of through field updaters. The put methods write the node's volatile fields
 * without taking a lock. Each cas method returns true only when the field matched expect by
 * reference and was replaced.
 */
package app.concurrent;

import app.support.CommonBase;

public final class SynchronizedUpdaters extends CommonBase {
    @Override // CommonBase
    public final void putNext(WaiterNode waiterNode, WaiterNode next) {
        waiterNode.next = next;
    }

    @Override // CommonBase
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }

    @Override // CommonBase
    public final boolean casListeners(BaseFuture future, ListenerNode expect, ListenerNode update) {
        // Locking the future makes the compare and the write one step for other callers of these
        // methods on the same future. Writes that bypass this lock are not covered.
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override // CommonBase
    public final boolean casValue(BaseFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override // CommonBase
    public final boolean casWaiters(BaseFuture future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
