/*
 * Moshi adapter that writes a DeviceDiagnosticData as one JSON object with ten keys in a fixed
 * order, passing each value to a delegate that Moshi resolved once in the constructor. Several
 * keys share a delegate of the same type, and some keys differ from the getters that feed them.
 * Reading is not supported, so the output is one-way.
 */
package com.valvanix.android.lib.kore.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import java.time.OffsetDateTime;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class DeviceDiagnosticDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter dateTimeAdapter;
    /**
     * Serves both manufacturer and model, since both are written as strings.
     */
    public final JsonAdapter manufacturerAdapter;
    public final JsonAdapter softwareAdapter;
    public final JsonAdapter screenAdapter;
    public final JsonAdapter memoryAdapter;
    public final JsonAdapter storageAdapter;
    public final JsonAdapter batteryAdapter;
    public final JsonAdapter networkInfoAdapter;
    public final JsonAdapter telephonyAdapter;

    /**
     * Looks up every delegate once with no qualifier annotations, so toJson does no lookups. moshi
     * must be non-null or checkNotNullParameter throws.
     */
    public DeviceDiagnosticDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options.of("dateTime", "manufacturer", "model", "device", "screen", "memory", "storage", "battery", "network",
                "telephony");
        this.dateTimeAdapter = moshi.adapter(OffsetDateTime.class, EmptySet.INSTANCE, "dateTime");
        this.manufacturerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "manufacturer");
        this.softwareAdapter = moshi.adapter(DeviceDiagnosticData.Software.class, EmptySet.INSTANCE, "software");
        this.screenAdapter = moshi.adapter(DeviceDiagnosticData.Screen.class, EmptySet.INSTANCE, "screen");
        this.memoryAdapter = moshi.adapter(DeviceDiagnosticData.Memory.class, EmptySet.INSTANCE, "memory");
        this.storageAdapter = moshi.adapter(DeviceDiagnosticData.Storage.class, EmptySet.INSTANCE, "storage");
        this.batteryAdapter = moshi.adapter(DeviceDiagnosticData.Battery.class, EmptySet.INSTANCE, "battery");
        this.networkInfoAdapter = moshi.adapter(DeviceDiagnosticData.NetworkInfo.class, EmptySet.INSTANCE, "networkInfo");
        this.telephonyAdapter = moshi.adapter(DeviceDiagnosticData.Telephony.class, EmptySet.INSTANCE, "telephony");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast accepts null, so the explicit check below is what rejects a null value before
        // any output is written.
        DeviceDiagnosticData value_ = (DeviceDiagnosticData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Key order here fixes the order in the output: dateTime, manufacturer, model, device,
        // screen, memory, storage, battery, network, then telephony.
        writer.beginObject();
        writer.name("dateTime");
        this.dateTimeAdapter.toJson(writer, value_.getDateTime());
        writer.name("manufacturer");
        this.manufacturerAdapter.toJson(writer, value_.getManufacturer());
        writer.name("model");
        this.manufacturerAdapter.toJson(writer, value_.getModel());
        // The Software value is written under the key device, and further down the NetworkInfo
        // value goes under network.
        writer.name("device");
        this.softwareAdapter.toJson(writer, value_.getSoftware());
        writer.name("screen");
        this.screenAdapter.toJson(writer, value_.getScreen());
        writer.name("memory");
        this.memoryAdapter.toJson(writer, value_.getMemory());
        writer.name("storage");
        this.storageAdapter.toJson(writer, value_.getStorage());
        writer.name("battery");
        this.batteryAdapter.toJson(writer, value_.getBattery());
        writer.name("network");
        this.networkInfoAdapter.toJson(writer, value_.getNetworkInfo());
        writer.name("telephony");
        this.telephonyAdapter.toJson(writer, value_.getTelephony());
        writer.endObject();
    }

    /** Diagnostics are only written; reading them back is not supported. */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("fromJson");
    }

    @Override
    public final String toString() {
        // Capacity 42 is the exact length of the label: 21 for GeneratedJsonAdapter(, 20 for
        // DeviceDiagnosticData and 1 for the closing parenthesis.
        String sb = new StringBuilder(42).append("GeneratedJsonAdapter(DeviceDiagnosticData)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
