/*
 * Moshi adapter that writes a DeviceDiagnosticData.Memory as a JSON object with total, available
 * and lowMemory, in that order; reading is not supported.
 */
package com.valvanix.android.lib.kore.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class DeviceDiagnosticData_MemoryJsonAdapter extends JsonAdapter {
    public final JsonAdapter lowMemoryAdapter;
    /**
     * One String adapter serves both total and available, so those sizes are written as text, not
     * as numbers.
     */
    public final JsonAdapter stringAdapter;

    public DeviceDiagnosticData_MemoryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options.of("total", "available", "lowMemory");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "total");
        // Boxed Boolean, so Moshi's standard adapter writes a null lowMemory as JSON null.
        this.lowMemoryAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "lowMemory");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceDiagnosticData.Memory value_ = (DeviceDiagnosticData.Memory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejected here because this adapter is not null-safe itself; nothing has been written yet
        // when this throws.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("total");
        this.stringAdapter.toJson(writer, value_.getTotal());
        writer.name("available");
        this.stringAdapter.toJson(writer, value_.getAvailable());
        writer.name("lowMemory");
        this.lowMemoryAdapter.toJson(writer, value_.getLowMemory());
        writer.endObject();
    }

    /** Diagnostics are only written; reading them back is not supported. */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("fromJson");
    }

    @Override
    public final String toString() {
        // Capacity 49: 42 for the outer label plus 7 for .Memory.
        String sb = new StringBuilder(49).append("GeneratedJsonAdapter(DeviceDiagnosticData.Memory)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
