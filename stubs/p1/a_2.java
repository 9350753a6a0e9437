// Stand-in for com.google.android.datatransport.runtime.util.PriorityMapping (Firebase datatransport is not served here): b = valueOf(int).
package p1;

import priority.Priority;

public final class a_2 {
    public static Priority b(int value) {
        throw new UnsupportedOperationException("Firebase datatransport is not served here");
    }
}
