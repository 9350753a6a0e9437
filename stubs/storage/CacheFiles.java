// Stand-in for Firebase Crashlytics' CrashlyticsReportPersistence (not served here): the length of the event-file name prefix that sorts events.
package storage;

public final class CacheFiles {
    public static final int prefixLength = 15;
}
