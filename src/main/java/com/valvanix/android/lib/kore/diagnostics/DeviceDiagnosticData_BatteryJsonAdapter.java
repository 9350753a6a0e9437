package com.valvanix.android.lib.kore.diagnostics;

import runtime.Checks;

import collections.EmptyAnnotationSet;
import json.AdapterRegistry;
import json.JsonOptions;
import json.JsonOutput;
import json.JsonTypeAdapter;

/**
 * Writes a Battery as {"plugged": ..., "level": ...}.
 */
public final class DeviceDiagnosticData_BatteryJsonAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter pluggedAdapter;
    public final JsonTypeAdapter levelAdapter;

    public DeviceDiagnosticData_BatteryJsonAdapter(AdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonOptions.of("plugged", "level");
        // Boxed Boolean and Integer are used, so these adapters receive values as objects and null
        // handling is left to them.
        this.pluggedAdapter = moshi.adapter(Boolean.class, EmptyAnnotationSet.INSTANCE, "plugged");
        this.levelAdapter = moshi.adapter(Integer.class, EmptyAnnotationSet.INSTANCE, "level");
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        DeviceDiagnosticData.Battery value_ = (DeviceDiagnosticData.Battery) value;
        Checks.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null is rejected here. Wrap in nullSafe() when the value may be missing.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("plugged");
        this.pluggedAdapter.write(writer, value_.plugged);
        writer.name("level");
        this.levelAdapter.write(writer, value_.level);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder(50).append("GeneratedJsonAdapter(DeviceDiagnosticData.Battery)").toString();
        Checks.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
