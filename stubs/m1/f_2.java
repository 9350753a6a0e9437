// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function (Firebase datatransport is not served here).
package m1;

public interface f_2 {
    Object apply(Object input);
}
