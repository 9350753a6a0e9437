// Stand-in for a UMP consent SDK event (com.google.android.gms.internal.consent_sdk.zzay), a type only.
package com.google.android.gms.internal.consent_sdk;

public final class zzay {
}
