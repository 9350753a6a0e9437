/*
 * Combines two tasks into one pending result: both tasks are handed one shared completion
 * listener, which holds the completion source, a flag starting at false and the cancellation
 * source, and the source's task is returned to the caller.
 */
package app.tasks;

import pending.PendingTask;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import listeners.CompletionListener;
import executors.DirectExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskCombiner {

    public static final DirectExecutor directExecutor = new DirectExecutor(1);

    public static PendingTask firstOf(Task task, Task task2) {
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The completion source is built from a fresh cancellation source, which the listener also
        // receives.
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.a);
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final CompletionListener completionListener = new CompletionListener(taskCompletionSource, atomicBoolean, cancellationTokenSource, 1);
        // One shared static direct executor serves both tasks.
        DirectExecutor executor = directExecutor;
        task.f(executor, completionListener);
        task2.f(executor, completionListener);
        return taskCompletionSource.a;
    }
}
