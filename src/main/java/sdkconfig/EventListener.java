/*
 * Callback interface whose single method receives a zzay value.
 */
package sdkconfig;

import com.google.android.gms.internal.consent_sdk.zzay;

public interface EventListener {
    void onEvent(zzay event);
}
