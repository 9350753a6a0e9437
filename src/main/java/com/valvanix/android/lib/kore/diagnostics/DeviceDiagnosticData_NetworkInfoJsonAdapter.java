/*
 * Moshi adapter that writes a DeviceDiagnosticData.NetworkInfo as a JSON object with roaming,
 * airplaneMode and activeNetworkTransportType; reading it back is not supported.
 */
package com.valvanix.android.lib.kore.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class DeviceDiagnosticData_NetworkInfoJsonAdapter extends JsonAdapter {
    /**
     * Boolean adapter shared by roaming and airplaneMode; its name reflects only the first.
     */
    public final JsonAdapter roamingAdapter;
    /**
     * The transport type is written as a string, whatever text the getter returns.
     */
    public final JsonAdapter activeNetworkTransportTypeAdapter;

    public DeviceDiagnosticData_NetworkInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options.of("roaming", "airplaneMode", "activeNetworkTransportType");
        this.roamingAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "roaming");
        this.activeNetworkTransportTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "activeNetworkTransportType");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceDiagnosticData.NetworkInfo value_ = (DeviceDiagnosticData.NetworkInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected before beginObject, so the writer is never left with an open object.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("roaming");
        this.roamingAdapter.toJson(writer, value_.getRoaming());
        writer.name("airplaneMode");
        // Reuses the roaming adapter; the boxed Boolean adapter writes a null value as JSON null.
        this.roamingAdapter.toJson(writer, value_.getAirplaneMode());
        writer.name("activeNetworkTransportType");
        this.activeNetworkTransportTypeAdapter.toJson(writer, value_.getActiveNetworkTransportType());
        writer.endObject();
    }

    /** Diagnostics are only written; reading them back is not supported. */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("fromJson");
    }

    @Override
    public final String toString() {
        // Capacity 54: 42 for the outer label plus 12 for .NetworkInfo.
        String sb = new StringBuilder(54).append("GeneratedJsonAdapter(DeviceDiagnosticData.NetworkInfo)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
