package com.valvanix.android.lib.kore.diagnostics;

import runtime.Checks;

import collections.EmptyAnnotationSet;
import json.AdapterRegistry;
import json.JsonOptions;
import json.JsonOutput;
import json.JsonTypeAdapter;

/**
 * Writes a Telephony object with five string keys, in the order given to JsonOptions.
 */
public final class DeviceDiagnosticData_TelephonyJsonAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter simOperatorAdapter;

    public DeviceDiagnosticData_TelephonyJsonAdapter(AdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonOptions.of("operator", "operatorName", "serialNumber", "imei", "number");
        // All five fields are Strings, so this single adapter writes every one of them.
        this.simOperatorAdapter = moshi.adapter(String.class, EmptyAnnotationSet.INSTANCE, "simOperator");
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        DeviceDiagnosticData.Telephony value_ = (DeviceDiagnosticData.Telephony) value;
        Checks.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null is rejected here. Wrap the adapter in nullSafe() when the value may be missing.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("operator");
        this.simOperatorAdapter.write(writer, value_.operator);
        writer.name("operatorName");
        this.simOperatorAdapter.write(writer, value_.operatorName);
        writer.name("serialNumber");
        this.simOperatorAdapter.write(writer, value_.serialNumber);
        writer.name("imei");
        this.simOperatorAdapter.write(writer, value_.imei);
        writer.name("number");
        this.simOperatorAdapter.write(writer, value_.number);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder(52).append("GeneratedJsonAdapter(DeviceDiagnosticData.Telephony)").toString();
        Checks.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
