/*
 * Moshi adapter that writes a DeviceDiagnosticData.Telephony as a JSON object of five string
 * fields: operator, operatorName, serialNumber, imei and number. Reading is not supported.
 */
package com.valvanix.android.lib.kore.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class DeviceDiagnosticData_TelephonyJsonAdapter extends JsonAdapter {
    /**
     * The single String delegate writes all five fields; its name matches only the label used to
     * look it up.
     */
    public final JsonAdapter simOperatorAdapter;

    public DeviceDiagnosticData_TelephonyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options.of("operator", "operatorName", "serialNumber", "imei", "number");
        // Looked up once with no qualifier annotations; Moshi's String adapter writes a null field
        // as JSON null.
        this.simOperatorAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "simOperator");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceDiagnosticData.Telephony value_ = (DeviceDiagnosticData.Telephony) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Refused before beginObject, so a null Telephony writes nothing.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Keys come out in this order, each through the same adapter, so every value is a JSON
        // string or null.
        writer.name("operator");
        this.simOperatorAdapter.toJson(writer, value_.getOperator());
        writer.name("operatorName");
        this.simOperatorAdapter.toJson(writer, value_.getOperatorName());
        writer.name("serialNumber");
        this.simOperatorAdapter.toJson(writer, value_.getSerialNumber());
        writer.name("imei");
        this.simOperatorAdapter.toJson(writer, value_.getImei());
        writer.name("number");
        this.simOperatorAdapter.toJson(writer, value_.getNumber());
        writer.endObject();
    }

    /** Diagnostics are only written; reading them back is not supported. */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("fromJson");
    }

    @Override
    public final String toString() {
        // Capacity 52: 42 for the outer label plus 10 for .Telephony.
        String sb = new StringBuilder(52).append("GeneratedJsonAdapter(DeviceDiagnosticData.Telephony)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
