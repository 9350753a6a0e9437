package app.about;

import actions.FragmentAction;

import classes.ClassMapping;

import collections.NoArguments;

import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData;
import com.valvanix.android.lib.material.MaterialAboutActivity;

import core.UnitValue;

import coroutines.ContinuationHandle;

import encoding.JsonEncoder;

import formatting.JsonDiagnosticDataFormatter;

import functions.TwoArgFunction;

import json.JsonTextBuilder;

import lambdas.SuspendBlock;

import results.Results;

import runtime.ClassRef;
import runtime.ClassRefs;

import serialization.JsonFormat;

import shared.EdgeToEdgeController;

/**
 * Suspend block with two arguments that pretty-prints the device diagnostic data as JSON and hands
 * the text to the about fragment.
 */
public final class DiagnosticsEmailSender extends SuspendBlock implements TwoArgFunction {

    public final AboutDependencies       dependencies;
    public final DeviceDiagnosticData    diagnosticData;

    public DiagnosticsEmailSender(AboutDependencies dependencies, DeviceDiagnosticData diagnosticData, ContinuationHandle completion) {
        super(2, completion);
        this.dependencies   = dependencies;
        this.diagnosticData = diagnosticData;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        DiagnosticsEmailSender sender = (DiagnosticsEmailSender) create(arg1, (ContinuationHandle) arg2);
        UnitValue unit = UnitValue.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new DiagnosticsEmailSender(this.dependencies, this.diagnosticData, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        AboutDependencies deps     = this.dependencies;
        MaterialAboutActivity.AboutFragment callback = deps.activityCallback;
        // With no fragment attached, nothing is serialized and nothing is shown.
        if (callback != null) {
            // The cast assumes the injected formatter is the JSON one; any other formatter fails
            // here with ClassCastException.
            JsonDiagnosticDataFormatter formatter = (JsonDiagnosticDataFormatter) deps.diagnosticDataFormatter;
            ClassRef dataType = ClassRefs.of(DeviceDiagnosticData.class);
            JsonFormat json = formatter.json;
            JsonTextBuilder text = new JsonTextBuilder();
            JsonEncoder encoder = new JsonEncoder(text);
            // Two-space indent with ": " separators, e.g. {"a": 1} spans several indented lines.
            encoder.indent = "  ";
            encoder.keyValueSeparator = ": ";
            Class javaType = ClassMapping.toJavaClass(dataType);
            // Pretty-prints the diagnostic data with the serializer looked up for its class.
            json.serializers.lookup(javaType, NoArguments.INSTANCE, null).serialize(encoder, this.diagnosticData);
            String value = text.finish();
            // The text is posted to the fragment, not delivered directly from this block.
            EdgeToEdgeController.post(callback, new FragmentAction(1, callback, value));
        }
        return UnitValue.INSTANCE;
    }
}
