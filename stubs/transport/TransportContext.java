// Stand-in for com.google.android.datatransport.runtime.TransportContext (Firebase datatransport, not served here).
package transport;

import priority.Priority;

public final class TransportContext {
    public String backendName;
    public Priority priority;
    public byte[] extras;
}
