// Stand-in for com.google.android.datatransport.runtime.TransportContext's builder (Firebase datatransport is not served here): a() = builder(); D = setBackendName, z = priority, y = extras, g() = build.
package f1;

import priority.Priority;
import transport.TransportContext;

public final class i {
    public static Builder a() {
        return new Builder();
    }

    /** TransportContext.Builder. */
    public static final class Builder {
        public String backendName;
        public Priority z;
        public byte[] y;

        public void D(String backendName) {
            this.backendName = backendName;
        }

        public TransportContext g() {
            TransportContext context = new TransportContext();
            context.backendName = backendName;
            context.priority = z;
            context.extras = y;
            return context;
        }
    }
}
