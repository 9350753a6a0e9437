/*
 * Runnable that finishes a PendingFuture once its AsyncValue is ready. It acts only while the
 * future's value is still this task. It swaps in the task's result by CAS and then runs
 * completion.
 */
package app.concurrent;

import app.futures.AsyncValue;

public final class ResumeTask implements Runnable {
    public final PendingFuture state;
    public final AsyncValue task;

    public ResumeTask(PendingFuture state, AsyncValue task) {
        this.state = state;
        this.task = task;
    }

    @Override
    public final void run() {
        // Any other value means the future was already settled by another path.
        if (this.state.value != this) {
            return;
        }
        AsyncValue task = this.task;
        Object result = BaseFuture.futureValueOf(task);
        // Losing the CAS means another thread replaced the value first, so completion is not run
        // twice.
        if (!BaseFuture.atomicHelper.casValue(this.state, this, result)) {
            return;
        }
        BaseFuture.complete(this.state);
    }
}
