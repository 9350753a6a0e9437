// Stand-in for com.google.android.datatransport.runtime.EventInternal.Builder (Firebase datatransport, not served here; the build put it in this package).
package com.google.android.gms.internal.ads;

import java.util.Map;

import transport.EncodedPayload;
import transport.TransportEvent;

/**
 * b() copies the fields without checking them, whereas the SDK builder throws when a required
 * field is missing.
 */
public final class j3_2 {
    public String a;
    public Integer b;
    public EncodedPayload c;
    public long d;
    public long e;
    public Map f;
    public Integer g;
    public String h;
    public byte[] i;
    public byte[] j;

    public TransportEvent b() {
        TransportEvent event = new TransportEvent();
        event.transportName = a;
        event.code = b;
        event.payload = c;
        event.timestampMs = d;
        event.uptimeMs = e;
        event.metadata = f;
        event.productId = g;
        event.pseudonymousId = h;
        event.experimentIdsClearBlob = i;
        event.experimentIdsEncryptedBlob = j;
        return event;
    }
}
