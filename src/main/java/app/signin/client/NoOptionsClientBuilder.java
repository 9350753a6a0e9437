/*
 * Supplies the client factory for an API that takes no options.
 */
package app.signin.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.service.zah;

public final class NoOptionsClientBuilder extends Api.AbstractClientBuilder {
    /**
     * The options argument is ignored; the context, looper, settings and both callbacks go
     * straight to zah, together with the fixed value 39, which this builder never varies.
     */
    @Override
    public final Api.Client b(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object noOptions,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zah(context, looper, 39, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
