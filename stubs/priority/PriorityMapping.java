// Stand-in for com.google.android.datatransport.runtime.util.PriorityMapping (Firebase datatransport, not served here).
package priority;

public final class PriorityMapping {
    public static int toValue(Priority priority) {
        // PriorityMapping returns each priority's int; this always throws.
        throw new UnsupportedOperationException("Firebase datatransport is not served here");
    }
}
