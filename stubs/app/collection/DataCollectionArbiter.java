// Stand-in for Firebase Crashlytics' DataCollectionArbiter: the collection flag, its stored
// preference and the task that completes once collection is enabled.
package app.collection;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionArbiter {
    public boolean setInManifest;
    public Boolean collectionEnabled;
    public final SharedPreferences preferences;
    public final Object taskLock = new Object();
    public boolean taskResolved;
    public TaskCompletionSource<Void> enabledTask = new TaskCompletionSource<>();

    public DataCollectionArbiter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isAutomaticCollectionEnabled() {
        // Null gives false; Crashlytics uses Firebase's default.
        return Boolean.TRUE.equals(collectionEnabled);
    }
}
