// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent (Firebase datatransport, not served here).
package eventstore;

import transport.TransportContext;
import transport.TransportEvent;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final TransportEvent event;

    public PersistedEvent(long id, TransportContext transportContext, TransportEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
