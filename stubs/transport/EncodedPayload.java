// Stand-in for com.google.android.datatransport.runtime.EncodedPayload (Firebase datatransport, not served here).
package transport;

import transportapi.Encoding;

public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
