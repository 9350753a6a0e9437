// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener (package-private).
package app.concurrent;

public final class ListenerNode {
}
