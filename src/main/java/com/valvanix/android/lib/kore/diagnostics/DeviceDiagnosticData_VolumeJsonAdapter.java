/*
 * Serializes a DeviceDiagnosticData.Volume into a JSON object with the keys uuid, description,
 * total and free, written in that order. One String adapter, looked up from Moshi in the
 * constructor, writes every field value. fromJson refuses to read. A null value makes toJson throw
 * instead of writing JSON null.
 */
package com.valvanix.android.lib.kore.diagnostics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDiagnosticData_VolumeJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;

    public DeviceDiagnosticData_VolumeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options.of("uuid", "description", "total", "free");
        // Requested with no qualifier annotations. The same adapter also writes total and free, so
        // those values come out as JSON strings.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uuid");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceDiagnosticData.Volume value_ = (DeviceDiagnosticData.Volume) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Callers that may pass null must wrap this adapter with nullSafe(), which writes null
        // before toJson is ever reached.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("uuid");
        this.stringAdapter.toJson(writer, value_.getUuid());
        writer.name("description");
        this.stringAdapter.toJson(writer, value_.getDescription());
        writer.name("total");
        this.stringAdapter.toJson(writer, value_.getTotal());
        writer.name("free");
        this.stringAdapter.toJson(writer, value_.getFree());
        writer.endObject();
    }

    /** Diagnostics are only written; reading them back is not supported. */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("fromJson");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Volume)";
    }
}
