// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (Firebase datatransport, not served here).
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

import metrics.DropReason;
import transport.TransportContext;
import transportapi.Encoding;

/**
 * getContextId always throws here, whereas the SDK's store looks up the context's row id and gives
 * null when there is none.
 */
public abstract class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    /** The store's wall clock. */
    public interface Clock {
        long getTime();
    }

    public Clock clock;
    public StoreConfig config;
    public Supplier namespaceProvider;

    public abstract SQLiteDatabase getDatabase();

    public abstract Object inTransaction(StoreFunction function);

    public abstract void recordDroppedEvents(long count, DropReason reason, String transportName);

    public static Long getContextId(SQLiteDatabase database, TransportContext transportContext) {
        throw new UnsupportedOperationException("Firebase datatransport is not served here");
    }
}
