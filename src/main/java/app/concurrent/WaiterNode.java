/*
 * Linked-list node that records a waiting thread. The no-arg constructor stores the current thread
 * through the shared atomic helper, while SENTINEL is built with the empty constructor.
 */
package app.concurrent;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        BaseFuture.atomicHelper.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int i) {
    }
}
