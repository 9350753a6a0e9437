package com.valvanix.android.lib.kore.diagnostics;

import runtime.Checks;

import java.time.OffsetDateTime;

import collections.EmptyAnnotationSet;
import json.AdapterRegistry;
import json.JsonOptions;
import json.JsonOutput;
import json.JsonTypeAdapter;

/**
 * Writes DeviceDiagnosticData as a JSON object with ten keys, in the order given to JsonOptions.
 */
public final class DeviceDiagnosticDataJsonAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter dateTimeAdapter;
    public final JsonTypeAdapter manufacturerAdapter;
    public final JsonTypeAdapter softwareAdapter;
    public final JsonTypeAdapter screenAdapter;
    public final JsonTypeAdapter memoryAdapter;
    public final JsonTypeAdapter storageAdapter;
    public final JsonTypeAdapter batteryAdapter;
    public final JsonTypeAdapter networkInfoAdapter;
    public final JsonTypeAdapter telephonyAdapter;

    /**
     * The adapters are looked up once per instance and reused for every write.
     */
    public DeviceDiagnosticDataJsonAdapter(AdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonOptions.of("dateTime", "manufacturer", "model", "device", "screen", "memory", "storage", "battery", "network",
                "telephony");
        this.dateTimeAdapter = moshi.adapter(OffsetDateTime.class, EmptyAnnotationSet.INSTANCE, "dateTime");
        // Each adapter is resolved by type, so fields that share a type share one adapter.
        this.manufacturerAdapter = moshi.adapter(String.class, EmptyAnnotationSet.INSTANCE, "manufacturer");
        this.softwareAdapter = moshi.adapter(DeviceDiagnosticData.Software.class, EmptyAnnotationSet.INSTANCE, "software");
        this.screenAdapter = moshi.adapter(DeviceDiagnosticData.Screen.class, EmptyAnnotationSet.INSTANCE, "screen");
        this.memoryAdapter = moshi.adapter(DeviceDiagnosticData.Memory.class, EmptyAnnotationSet.INSTANCE, "memory");
        this.storageAdapter = moshi.adapter(DeviceDiagnosticData.Storage.class, EmptyAnnotationSet.INSTANCE, "storage");
        this.batteryAdapter = moshi.adapter(DeviceDiagnosticData.Battery.class, EmptyAnnotationSet.INSTANCE, "battery");
        this.networkInfoAdapter = moshi.adapter(DeviceDiagnosticData.NetworkInfo.class, EmptyAnnotationSet.INSTANCE, "networkInfo");
        this.telephonyAdapter = moshi.adapter(DeviceDiagnosticData.Telephony.class, EmptyAnnotationSet.INSTANCE, "telephony");
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        DeviceDiagnosticData value_ = (DeviceDiagnosticData) value;
        Checks.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null is rejected here, so callers with possibly-null data must wrap the adapter in
            // nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("dateTime");
        this.dateTimeAdapter.write(writer, value_.dateTime);
        writer.name("manufacturer");
        this.manufacturerAdapter.write(writer, value_.manufacturer);
        writer.name("model");
        // model is a String, so it reuses the manufacturer adapter.
        this.manufacturerAdapter.write(writer, value_.model);
        // The JSON key is "device" but the value written is the software section.
        writer.name("device");
        this.softwareAdapter.write(writer, value_.software);
        writer.name("screen");
        this.screenAdapter.write(writer, value_.screen);
        writer.name("memory");
        this.memoryAdapter.write(writer, value_.memory);
        writer.name("storage");
        this.storageAdapter.write(writer, value_.storage);
        writer.name("battery");
        this.batteryAdapter.write(writer, value_.battery);
        // The JSON key is "network" while the field is networkInfo. Renaming one without the other
        // changes the output.
        writer.name("network");
        this.networkInfoAdapter.write(writer, value_.networkInfo);
        writer.name("telephony");
        this.telephonyAdapter.write(writer, value_.telephony);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder(42).append("GeneratedJsonAdapter(DeviceDiagnosticData)").toString();
        Checks.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
