package com.valvanix.android.lib.kore.diagnostics;

import runtime.Checks;

import collections.EmptyAnnotationSet;
import json.AdapterRegistry;
import json.JsonOptions;
import json.JsonOutput;
import json.JsonTypeAdapter;

/**
 * Writes a Software object with the keys release and apiLevel.
 */
public final class DeviceDiagnosticData_SoftwareJsonAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter releaseAdapter;
    public final JsonTypeAdapter apiLevelAdapter;

    public DeviceDiagnosticData_SoftwareJsonAdapter(AdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonOptions.of("release", "apiLevel");
        this.releaseAdapter = moshi.adapter(String.class, EmptyAnnotationSet.INSTANCE, "release");
        // Integer.TYPE is primitive int, so apiLevel always has a value and is written as a
        // number.
        this.apiLevelAdapter = moshi.adapter(Integer.TYPE, EmptyAnnotationSet.INSTANCE, "apiLevel");
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        DeviceDiagnosticData.Software value_ = (DeviceDiagnosticData.Software) value;
        Checks.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null is rejected here. Wrap the adapter in nullSafe() when the value may be missing.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("release");
        this.releaseAdapter.write(writer, value_.release);
        writer.name("apiLevel");
        this.apiLevelAdapter.write(writer, value_.apiLevel);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder(51).append("GeneratedJsonAdapter(DeviceDiagnosticData.Software)").toString();
        Checks.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
