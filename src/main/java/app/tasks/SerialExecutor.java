/*
 * Runs jobs one after another on a backing executor service by chaining each new job onto the task
 * of the job queued before it, so a job starts only once its predecessor's task completes; execute
 * bypasses that chain and hands work straight to the service.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import components.ContinuationAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();

    public Task lastTask = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final Task enqueue(Runnable runnable) {
        Task enqueue;
        // The read of the current tail and the store of the new tail stay under one lock, so two
        // concurrent callers never continue from the same tail.
        synchronized (this.lock) {
            enqueue = this.lastTask.continueWith(this.executor, new ContinuationAdapter(7, runnable));
            this.lastTask = enqueue;
        }
        return enqueue;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
