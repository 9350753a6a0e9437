// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection (Firebase datatransport, not served here).
package guard;

public interface GuardedAction {
    Object execute();
}
