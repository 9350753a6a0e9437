// Stand-in for Firebase Crashlytics' CrashlyticsCore: custom keys, recorded exceptions and log
// lines are kept in memory (and logged by the tasks); nothing is sent.
package app.crashlytics.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.collection.DataCollectionArbiter;
import app.tasks.Workers;

public final class CrashlyticsCore {
    public final DataCollectionArbiter dataCollectionArbiter;
    public final Workers workers = new Workers();
    public final long startTime = System.currentTimeMillis();
    public final Map<String, String> customKeys = new LinkedHashMap<>();
    public final List<Throwable> exceptions = new ArrayList<>();
    public final List<String> logLines = new ArrayList<>();

    public CrashlyticsCore(DataCollectionArbiter dataCollectionArbiter) {
        this.dataCollectionArbiter = dataCollectionArbiter;
    }
}
