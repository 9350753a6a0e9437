package analytics;

/** The analytics helper handed to DeviceDiagnosticsSource and the about screen; diagnostics call none of its members. */
public class AnalyticsHelper {
}
