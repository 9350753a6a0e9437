/*
 * Moshi adapter that writes a DeviceDiagnosticData.Screen as a JSON object with sizePx, then
 * sizeDp, both as strings; reading is not supported.
 */
package com.valvanix.android.lib.kore.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class DeviceDiagnosticData_ScreenJsonAdapter extends JsonAdapter {
    /**
     * The only delegate: a String adapter used for both the pixel size and the dp size.
     */
    public final JsonAdapter sizePxAdapter;

    public DeviceDiagnosticData_ScreenJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options.of("sizePx", "sizeDp");
        this.sizePxAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sizePx");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceDiagnosticData.Screen value_ = (DeviceDiagnosticData.Screen) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The check runs before beginObject, so a null value leaves the writer untouched.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Each size is whatever string its getter returns, written as a JSON string or as null.
        writer.beginObject();
        writer.name("sizePx");
        this.sizePxAdapter.toJson(writer, value_.getSizePx());
        writer.name("sizeDp");
        this.sizePxAdapter.toJson(writer, value_.getSizeDp());
        writer.endObject();
    }

    /** Diagnostics are only written; reading them back is not supported. */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("fromJson");
    }

    @Override
    public final String toString() {
        // Capacity 49: 42 for the outer label plus 7 for .Screen.
        String sb = new StringBuilder(49).append("GeneratedJsonAdapter(DeviceDiagnosticData.Screen)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
