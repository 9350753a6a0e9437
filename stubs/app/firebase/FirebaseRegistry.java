// Stand-in for Firebase's default app (com.google.firebase.FirebaseApp), not served here: one per
// running Application, holding the component the app asks for, Crashlytics.
package app.firebase;

import android.content.Context;

import app.collection.DataCollectionArbiter;
import app.crashlytics.api.Crashlytics;
import app.crashlytics.core.CrashlyticsCore;

import com.valvanix.ping.App;

public final class FirebaseRegistry {
    private static FirebaseRegistry instance;

    private final Context context;
    private final Crashlytics crashlytics;

    private FirebaseRegistry(Context context) {
        this.context = context;
        DataCollectionArbiter arbiter = new DataCollectionArbiter(
                context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE));
        this.crashlytics = new Crashlytics(new CrashlyticsCore(arbiter));
    }

    /**
     * Built on demand for App.instance and rebuilt when that changes, whereas Firebase's
     * getInstance throws when no default app was initialized.
     */
    public static synchronized FirebaseRegistry getInstance() {
        if (instance == null || instance.context != App.instance) {
            instance = new FirebaseRegistry(App.instance);
        }
        return instance;
    }

    public Object get(Class<?> type) {
        return type == Crashlytics.class ? crashlytics : null;
    }
}
