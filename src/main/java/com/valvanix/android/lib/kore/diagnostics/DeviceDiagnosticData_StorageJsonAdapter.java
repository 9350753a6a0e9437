/*
 * Moshi adapter that writes a DeviceDiagnosticData.Storage as a JSON object with extFreeSpace and
 * a volumes array; reading is not supported.
 */
package com.valvanix.android.lib.kore.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.Types;

public final class DeviceDiagnosticData_StorageJsonAdapter extends JsonAdapter {
    public final JsonAdapter extFreeSpaceAdapter;
    /**
     * Adapter for List<Volume>, built from a parameterized type because a plain List.class would
     * lose the element type.
     */
    public final JsonAdapter volumesAdapter;

    public DeviceDiagnosticData_StorageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options.of("extFreeSpace", "volumes");
        this.extFreeSpaceAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "extFreeSpace");
        // Moshi's collection adapter writes the list as a JSON array and sends each element to the
        // adapter Moshi resolves for DeviceDiagnosticData.Volume; an empty list gives [].
        this.volumesAdapter = moshi.adapter(Types.newParameterizedType(List.class, DeviceDiagnosticData.Volume.class), EmptySet.INSTANCE, "volumes");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceDiagnosticData.Storage value_ = (DeviceDiagnosticData.Storage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Storage is refused before any output, leaving the writer unchanged.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("extFreeSpace");
        this.extFreeSpaceAdapter.toJson(writer, value_.getExtFreeSpace());
        writer.name("volumes");
        this.volumesAdapter.toJson(writer, value_.getVolumes());
        writer.endObject();
    }

    /** Diagnostics are only written; reading them back is not supported. */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("fromJson");
    }

    @Override
    public final String toString() {
        // Capacity 50: 42 for the outer label plus 8 for .Storage.
        String sb = new StringBuilder(50).append("GeneratedJsonAdapter(DeviceDiagnosticData.Storage)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
