/*
 * Supplies the client factory for an API whose options are telemetry logging options, and builds a
 * zap client from them.
 */
package app.signin.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client a(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Api.ApiOptions.NotRequiredOptions telemetryLoggingOptions,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options are cast to TelemetryLoggingOptions, so any other NotRequiredOptions type
        // throws ClassCastException here; every other argument passes through unchanged.
        return new zap(context, looper, clientSettings, (TelemetryLoggingOptions) telemetryLoggingOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
