package com.valvanix.android.lib.kore.diagnostics;

import runtime.Checks;

import collections.EmptyAnnotationSet;
import json.AdapterRegistry;
import json.JsonOptions;
import json.JsonOutput;
import json.JsonTypeAdapter;

/**
 * Writes a NetworkInfo object with roaming, airplaneMode and activeNetworkTransportType keys.
 */
public final class DeviceDiagnosticData_NetworkInfoJsonAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter roamingAdapter;
    public final JsonTypeAdapter activeNetworkTransportTypeAdapter;

    public DeviceDiagnosticData_NetworkInfoJsonAdapter(AdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonOptions.of("roaming", "airplaneMode", "activeNetworkTransportType");
        // roaming and airplaneMode share this Boolean adapter, since lookups are by type.
        this.roamingAdapter = moshi.adapter(Boolean.class, EmptyAnnotationSet.INSTANCE, "roaming");
        this.activeNetworkTransportTypeAdapter = moshi.adapter(String.class, EmptyAnnotationSet.INSTANCE, "activeNetworkTransportType");
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        DeviceDiagnosticData.NetworkInfo value_ = (DeviceDiagnosticData.NetworkInfo) value;
        Checks.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null is rejected here. Use nullSafe() for values that may be missing.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("roaming");
        this.roamingAdapter.write(writer, value_.roaming);
        writer.name("airplaneMode");
        this.roamingAdapter.write(writer, value_.airplaneMode);
        writer.name("activeNetworkTransportType");
        this.activeNetworkTransportTypeAdapter.write(writer, value_.activeNetworkTransportType);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder(54).append("GeneratedJsonAdapter(DeviceDiagnosticData.NetworkInfo)").toString();
        Checks.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
