package com.valvanix.android.lib.kore.diagnostics;

import runtime.Checks;

import java.lang.reflect.Type;
import java.util.List;

import collections.EmptyAnnotationSet;
import json.AdapterRegistry;
import json.JsonOptions;
import json.JsonOutput;
import json.JsonTypeAdapter;

import types.GenericType;

/**
 * Writes a Storage object with extFreeSpace and a volumes array.
 */
public final class DeviceDiagnosticData_StorageJsonAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter extFreeSpaceAdapter;
    public final JsonTypeAdapter volumesAdapter;

    public DeviceDiagnosticData_StorageJsonAdapter(AdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonOptions.of("extFreeSpace", "volumes");
        this.extFreeSpaceAdapter = moshi.adapter(String.class, EmptyAnnotationSet.INSTANCE, "extFreeSpace");
        // The adapter is resolved for List<Volume>, so each element is written with the Volume
        // adapter the registry supplies.
        this.volumesAdapter = moshi.adapter(new GenericType(null, List.class, new Type[]{DeviceDiagnosticData.Volume.class}), EmptyAnnotationSet.INSTANCE, "volumes");
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        DeviceDiagnosticData.Storage value_ = (DeviceDiagnosticData.Storage) value;
        Checks.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null is rejected here. Use nullSafe() when the storage value may be missing.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("extFreeSpace");
        this.extFreeSpaceAdapter.write(writer, value_.extFreeSpace);
        writer.name("volumes");
        this.volumesAdapter.write(writer, value_.volumes);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder(50).append("GeneratedJsonAdapter(DeviceDiagnosticData.Storage)").toString();
        Checks.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
