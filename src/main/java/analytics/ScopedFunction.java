/*
 * Packs three two-argument callbacks into one class; kind picks the callback and target supplies
 * the object it needs. Kind 0 ends a FirebaseAnalyticsRepo screen and clears its timing fields.
 * Kind 1 only null-checks its arguments and returns target. Any other kind is a fold step that
 * checks a flow emission's context against the collector's context and counts the elements that
 * match.
 */
package analytics;

import functions.TwoArgFunction;

import runtime.NullChecks;

import coroutine.ChildLink;
import coroutine.CoroutineJob;
import coroutine.JobKey;
import coroutine.JobState;

import scoped.ScopedCoroutine;

import flow.SafeFlowCollector;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.u_2;

import java.util.Date;
import java.util.Map;

import logging.Logger;

import basics.UnitValue;

import context.ContextElement;
import context.ContextKey;

import durations.DurationMath;

import parameters.DefinitionParameters;

import provided.ProvidedInstance;

import scope.DependencyScope;

import time.DurationFormat;
import time.DurationUnitKind;

public final class ScopedFunction implements TwoArgFunction {

    /**
     * 0 and 1 select their branches, and every other value runs the context check.
     */
    public final int kind;
    /**
     * Must match the kind: a FirebaseAnalyticsRepo for 0, a ProvidedInstance for 1, and a
     * SafeFlowCollector otherwise; a wrong type fails with ClassCastException.
     */
    public final Object target;

    public ScopedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Map<String, ? extends Object> screenProperties = (Map) first;
                long screenStartTime = ((Long) second).longValue();
                NullChecks.checkParameter(screenProperties, "screenProperties");
                FirebaseAnalyticsRepo firebaseAnalyticsRepo = (FirebaseAnalyticsRepo) this.target;
                // Fails with NullPointerException on a null target before anything is logged or
                // sent.
                firebaseAnalyticsRepo.getClass();
                long visibleTime = new Date().getTime() - screenStartTime;
                // A start of 1000 and a current time of 4500 give visibleTime 3500 and duration
                // 3.5.
                float duration = (float) (visibleTime / 1000.0d);
                String screenName = String.valueOf(screenProperties.get("screen_name"));
                String screenClass = screenProperties.get("screen_class") != null ? String.valueOf(screenProperties.get("screen_class")) : null;
                Logger.e("FirebaseAnalyticsRepo", "trackScreen [STOP] name: " + screenName + " visible time: " + DurationFormat.format(DurationMath.toDuration(visibleTime, DurationUnitKind.MILLISECONDS)));
                Bundle params = new Bundle();
                params.putString("screen_name", screenName);
                if (screenClass != null) {
                    params.putString("screen_class", screenClass);
                }
                params.putFloat("duration", duration);
                firebaseAnalyticsRepo.analytics.a.f(new u_2(firebaseAnalyticsRepo.analytics.a, null, "screen_view", params, false, 2));
                // Clearing both fields keeps endScreen from sending the timed event again.
                firebaseAnalyticsRepo.screenParams = null;
                firebaseAnalyticsRepo.screenStartTime = null;
                return UnitValue.INSTANCE;
            case 1:
                DependencyScope scope = (DependencyScope) first;
                DefinitionParameters parameters = (DefinitionParameters) second;
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(parameters, "it");
                // Every call returns the same target object, whatever the scope and parameters
                // are.
                return ((ProvidedInstance) this.target);
            // Called once per element of the emission context, with count as the running total. An
            // element that is the collector's own for its key adds one, and a mismatch returns
            // Integer.MIN_VALUE.
            default:
                int count = (Integer) first;
                ContextElement element = (ContextElement) second;
                ContextKey key = element.getKey();
                SafeFlowCollector collector = (SafeFlowCollector) this.target;
                ContextElement previousContext = collector.collectContext.getElement(key);
                // A non-job element must be the very same object as the collector's, so an equal
                // but distinct element still counts as a mismatch.
                if (key != JobKey.INSTANCE) {
                    return element != previousContext ? Integer.MIN_VALUE : count + 1;
                }
                CoroutineJob job = (CoroutineJob) previousContext;
                CoroutineJob parent = (CoroutineJob) element;
                // Walks up from the emitting job until it reaches the collector's job, a null
                // parent, or a job that is not a ScopedCoroutine.
                while (true) {
                    if (parent == null) {
                        break;
                    } else if (parent == job || !(parent instanceof ScopedCoroutine)) {
                        break;
                    } else {
                        // Skip scoped coroutines and continue with their parent job.
                        ChildLink link = (ChildLink) JobState.parentHandleUpdater.get((ScopedCoroutine) parent);
                        parent = link != null ? link.getParent() : null;
                    }
                }
                // An emission from scoped coroutines nested in the collecting job passes. A job
                // that is neither scoped nor the collector's own stops the walk and throws.
                if (parent != job) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                } else if (job == null) {
                    return count;
                } else {
                    return count + 1;
                }
        }
    }
}
