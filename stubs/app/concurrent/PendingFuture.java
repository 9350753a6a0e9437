// Stand-in for the AbstractResolvableFuture that a SetFuture task (app/concurrent/ResumeTask) completes.
package app.concurrent;

public abstract class PendingFuture extends BaseFuture {
}
