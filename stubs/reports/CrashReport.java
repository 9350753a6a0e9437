// Stand-in for Crashlytics' report model (com.google.firebase.crashlytics.internal.model.CrashlyticsReport), a type only.
package reports;

public final class CrashReport {
}
