// Stand-in for com.google.android.datatransport.runtime.EventInternal (Firebase datatransport, not served here).
package transport;

import java.util.Map;

public final class TransportEvent {
    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public long timestampMs;
    public long uptimeMs;
    public Map metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClearBlob;
    public byte[] experimentIdsEncryptedBlob;
}
