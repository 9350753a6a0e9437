// Stand-in for Crashlytics' report transform holder (its INSTANCE only).
package reportformat;

public enum ReportSerializer {
    INSTANCE
}
