// Stand-in for com.google.android.datatransport.runtime.logging.Logging (Firebase datatransport, not served here; the build named it diagnostics.DiagnosticLog).
package diagnostics;

import android.util.Log;

public final class DiagnosticLog {
    public static String tagFor(String tag) {
        return "TRuntime." + tag;
    }

    public static void logFormat(int value, String tag, String message) {
        Log.d(tagFor(tag), message + " " + value);
    }
}
