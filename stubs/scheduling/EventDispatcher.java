// Stand-in for com.google.android.datatransport.runtime.scheduling.DefaultScheduler (Firebase datatransport, not served here).
package scheduling;

import transport.TransportContext;

public abstract class EventDispatcher {
    /** com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler. */
    public interface WorkScheduler {
        void schedule(TransportContext transportContext, int attemptNumber, boolean force);
    }

    public Object eventStore;
    public WorkScheduler scheduler;
}
