/*
 * Moshi adapter that writes a DeviceDiagnosticData.Software as a JSON object with release, then
 * apiLevel; it offers no reading.
 */
package com.valvanix.android.lib.kore.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class DeviceDiagnosticData_SoftwareJsonAdapter extends JsonAdapter {
    public final JsonAdapter releaseAdapter;
    public final JsonAdapter apiLevelAdapter;

    public DeviceDiagnosticData_SoftwareJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options.of("release", "apiLevel");
        // release goes through Moshi's String adapter, which writes null as JSON null.
        this.releaseAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "release");
        // Integer.TYPE requests the primitive int adapter, so apiLevel is written as a JSON
        // number, and a null value would fail rather than print null.
        this.apiLevelAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "apiLevel");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceDiagnosticData.Software value_ = (DeviceDiagnosticData.Software) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Thrown before beginObject, so a null value writes nothing.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("release");
        this.releaseAdapter.toJson(writer, value_.getRelease());
        writer.name("apiLevel");
        this.apiLevelAdapter.toJson(writer, value_.getApiLevel());
        writer.endObject();
    }

    /** Diagnostics are only written; reading them back is not supported. */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("fromJson");
    }

    @Override
    public final String toString() {
        // Capacity 51: 42 for the outer label plus 9 for .Software.
        String sb = new StringBuilder(51).append("GeneratedJsonAdapter(DeviceDiagnosticData.Software)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
