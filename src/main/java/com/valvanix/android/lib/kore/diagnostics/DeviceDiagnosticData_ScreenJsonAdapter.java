package com.valvanix.android.lib.kore.diagnostics;

import runtime.Checks;

import collections.EmptyAnnotationSet;
import json.AdapterRegistry;
import json.JsonOptions;
import json.JsonOutput;
import json.JsonTypeAdapter;

/**
 * Writes a Screen object with the keys sizePx and sizeDp.
 */
public final class DeviceDiagnosticData_ScreenJsonAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter sizePxAdapter;

    public DeviceDiagnosticData_ScreenJsonAdapter(AdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonOptions.of("sizePx", "sizeDp");
        // Both sizes are Strings, so sizeDp is written with this same adapter.
        this.sizePxAdapter = moshi.adapter(String.class, EmptyAnnotationSet.INSTANCE, "sizePx");
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        DeviceDiagnosticData.Screen value_ = (DeviceDiagnosticData.Screen) value;
        Checks.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null is rejected here. Wrap the adapter in nullSafe() when the screen value may be
            // missing.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("sizePx");
        this.sizePxAdapter.write(writer, value_.sizePx);
        writer.name("sizeDp");
        this.sizePxAdapter.write(writer, value_.sizeDp);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder(49).append("GeneratedJsonAdapter(DeviceDiagnosticData.Screen)").toString();
        Checks.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
