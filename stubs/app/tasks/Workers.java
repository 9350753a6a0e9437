// Stand-in for com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers (Crashlytics is not served here): the common and disk-write workers.
package app.tasks;

import java.util.concurrent.ExecutorService;

public final class Workers {
    public ExecutorService common;
    public ExecutorService diskWrite;
}
