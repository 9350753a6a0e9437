package util;

/** The app settings handed to DeviceDiagnosticsSource, which only stores them. */
public final class AppSettings {
}
