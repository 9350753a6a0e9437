// Stand-in for com.google.android.datatransport.Priority (Firebase datatransport, not served here).
package priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
