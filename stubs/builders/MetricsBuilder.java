// Stand-in for com.google.android.datatransport.runtime.firebase.transport.ClientMetrics.Builder (Firebase datatransport, not served here).
package builders;

import java.util.ArrayList;

public final class MetricsBuilder {
    public Object window;
    public Object logSources = new ArrayList();
    public Object globalMetrics;
    public Object appNamespace;
}
