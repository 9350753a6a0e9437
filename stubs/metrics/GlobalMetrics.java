// Stand-in for com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics (Firebase datatransport, not served here).
package metrics;

public final class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
