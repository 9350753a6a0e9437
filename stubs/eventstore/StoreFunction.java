// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function (Firebase datatransport, not served here).
package eventstore;

public interface StoreFunction {
    Object apply(Object input);
}
