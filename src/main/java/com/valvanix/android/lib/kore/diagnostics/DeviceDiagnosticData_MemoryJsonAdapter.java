package com.valvanix.android.lib.kore.diagnostics;

import runtime.Checks;

import collections.EmptyAnnotationSet;
import json.AdapterRegistry;
import json.JsonOptions;
import json.JsonOutput;
import json.JsonTypeAdapter;

/**
 * Writes a Memory object with total, available and lowMemory keys.
 */
public final class DeviceDiagnosticData_MemoryJsonAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter lowMemoryAdapter;
    public final JsonTypeAdapter stringAdapter;

    public DeviceDiagnosticData_MemoryJsonAdapter(AdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonOptions.of("total", "available", "lowMemory");
        // total and available are both Strings, so one adapter serves both.
        this.stringAdapter = moshi.adapter(String.class, EmptyAnnotationSet.INSTANCE, "total");
        this.lowMemoryAdapter = moshi.adapter(Boolean.class, EmptyAnnotationSet.INSTANCE, "lowMemory");
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        DeviceDiagnosticData.Memory value_ = (DeviceDiagnosticData.Memory) value;
        Checks.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null is rejected here. Callers must use nullSafe() for values that may be missing.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("total");
        this.stringAdapter.write(writer, value_.total);
        writer.name("available");
        this.stringAdapter.write(writer, value_.available);
        writer.name("lowMemory");
        this.lowMemoryAdapter.write(writer, value_.lowMemory);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder(49).append("GeneratedJsonAdapter(DeviceDiagnosticData.Memory)").toString();
        Checks.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
