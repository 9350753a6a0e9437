// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics (Firebase datatransport, not served here).
package metrics;

import java.util.List;

public final class SourceMetrics {
    public static int CODE;
    public final String logSource;
    public final List logEventDropped;

    public SourceMetrics(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
