// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig (Firebase datatransport, not served here); DEFAULT holds the SDK's default limits (10 MiB store, 80 KiB inline blob).
package eventstore;

public final class StoreConfig {
    /**
     * Holds only two of EventStoreConfig's defaults.
     */
    public static final StoreConfig DEFAULT = new StoreConfig(10485760L, 81920);
    public final long maxStorageBytes;
    public final int maxBlobBytes;

    public StoreConfig(long maxStorageBytes, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }
}
