/*
 * Coroutine body that turns the given DeviceDiagnosticData into indented JSON. It hands that JSON,
 * with the about fragment, to an AdInitAction of kind 1 run through
 * EdgeToEdgeController.withActivity. As in BugReportSender, invoke copies the instance via create
 * and runs invokeSuspend once without suspending. Nothing is serialized or shown while
 * activityCallback is null.
 */
package app.about;

import app.ads.AdInitAction;

import com.squareup.moshi.Moshi;


import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData;
import com.valvanix.android.lib.material.MaterialAboutActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import formatting.JsonDiagnosticDataFormatter;

import kotlin.jvm.functions.Function2;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;



import app.ui.EdgeToEdgeController;

public final class DiagnosticsEmailSender extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AboutDependencies       dependencies;
    public final DeviceDiagnosticData    diagnosticData;

    public DiagnosticsEmailSender(AboutDependencies dependencies, DeviceDiagnosticData diagnosticData, Continuation completion) {
        super(2, completion);
        this.dependencies   = dependencies;
        this.diagnosticData = diagnosticData;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        DiagnosticsEmailSender sender = (DiagnosticsEmailSender) create(arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DiagnosticsEmailSender(this.dependencies, this.diagnosticData, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume value before any work is done.
        ResultKt.throwOnFailure(result);
        AboutDependencies deps     = this.dependencies;
        MaterialAboutActivity.AboutFragment callback = deps.activityCallback;
        if (callback != null) {
            // The formatter must be a JsonDiagnosticDataFormatter, because its Moshi instance is
            // read directly; any other implementation makes this cast throw ClassCastException.
            JsonDiagnosticDataFormatter formatter = (JsonDiagnosticDataFormatter) deps.diagnosticDataFormatter;
            Moshi json = formatter.json;
            // Two-space indent with ": " separators, e.g. {"a": 1} spans several indented lines.
            // Pretty-prints the diagnostic data with the serializer looked up for its class.
            String value = json.adapter(DeviceDiagnosticData.class).indent("  ").toJson(this.diagnosticData);
            // The fragment is passed both to withActivity and into the action, along with the JSON
            // text.
            EdgeToEdgeController.withActivity(callback, new AdInitAction(1, callback, value));
        }
        return Unit.INSTANCE;
    }
}
