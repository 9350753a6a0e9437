/*
 * Moshi adapter that writes a DeviceDiagnosticData.Battery as a JSON object holding plugged, then
 * level; it cannot read one back.
 */
package com.valvanix.android.lib.kore.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class DeviceDiagnosticData_BatteryJsonAdapter extends JsonAdapter {
    public final JsonAdapter pluggedAdapter;
    public final JsonAdapter levelAdapter;

    public DeviceDiagnosticData_BatteryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options.of("plugged", "level");
        // Boxed Boolean and Integer adapters are requested; in Moshi these write a null value as
        // JSON null instead of failing.
        this.pluggedAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "plugged");
        this.levelAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "level");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value fails below with NullPointerException before beginObject, so no partial
        // object is written.
        DeviceDiagnosticData.Battery value_ = (DeviceDiagnosticData.Battery) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output has the form {"plugged":true,"level":80}, with each value as its delegate renders
        // it.
        writer.beginObject();
        writer.name("plugged");
        this.pluggedAdapter.toJson(writer, value_.getPlugged());
        writer.name("level");
        this.levelAdapter.toJson(writer, value_.getLevel());
        writer.endObject();
    }

    /** Diagnostics are only written; reading them back is not supported. */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("fromJson");
    }

    @Override
    public final String toString() {
        // Capacity 50 equals the label length: 42 for the outer name plus 8 for .Battery.
        String sb = new StringBuilder(50).append("GeneratedJsonAdapter(DeviceDiagnosticData.Battery)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
