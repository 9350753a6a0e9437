/*
 * Enables Crashlytics data collection from inside a coroutine. It fetches the Crashlytics
 * component from the registry and sets its collection flag to true. It then saves that choice to
 * shared preferences and brings the arbiter's enabled task in line with the new state. All changes
 * happen while holding the arbiter's monitor, and the task update runs under a second, inner lock.
 */
package app.crashlytics;

import android.content.SharedPreferences;

import app.collection.DataCollectionArbiter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.crashlytics.api.Crashlytics;
import app.crashlytics.core.CrashlyticsCore;
import app.firebase.FirebaseRegistry;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import com.google.android.gms.tasks.TaskCompletionSource;

// Turns Crashlytics data collection on and stores the choice in the preferences.
public final class CrashlyticsCollectionEnabler extends SuspendLambda implements Function2<Object, Object, Object> {
    public CrashlyticsCollectionEnabler(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Builds a fresh instance through create and runs its body at once on the current thread; the
     * suspend result is discarded and Unit is always returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CrashlyticsCollectionEnabler block = (CrashlyticsCollectionEnabler) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation completion) {
        // The scope argument is ignored; arity 2 matches the two arguments that invoke takes.
        return new CrashlyticsCollectionEnabler(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Crashlytics firebaseCrashlytics = (Crashlytics) FirebaseRegistry.getInstance().get(Crashlytics.class);
        // Without the component there is nothing to enable, so this throws instead of returning
        // quietly.
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashlyticsCore mCore = firebaseCrashlytics.core;
        Boolean lEnabled = Boolean.TRUE;
        final DataCollectionArbiter mDataCollectionArbiter = mCore.dataCollectionArbiter;
        synchronized (mDataCollectionArbiter) {
            mDataCollectionArbiter.setInManifest = false;
            mDataCollectionArbiter.collectionEnabled = lEnabled;
            SharedPreferences.Editor editor = ((SharedPreferences) mDataCollectionArbiter.preferences).edit();
            // Persisting true under this key makes the choice visible to anything that later reads
            // these preferences.
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            editor.apply();
            final Object lock = mDataCollectionArbiter.taskLock;
            synchronized (lock) {
                // If collection is now on, the pending task is completed once, which releases
                // anything waiting on it. If collection is off but the task was already completed,
                // a new unresolved task replaces it so later waiters block again. The taskResolved
                // flag keeps trySetResult from running twice.
                if (mDataCollectionArbiter.isAutomaticCollectionEnabled()) {
                    if (!mDataCollectionArbiter.taskResolved) {
                        ((TaskCompletionSource) mDataCollectionArbiter.enabledTask).trySetResult(null);
                        mDataCollectionArbiter.taskResolved = true;
                    }
                } else if (mDataCollectionArbiter.taskResolved) {
                    mDataCollectionArbiter.enabledTask = new TaskCompletionSource<>();
                    mDataCollectionArbiter.taskResolved = false;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
