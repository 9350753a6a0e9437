// Stand-in for com.google.firebase.crashlytics.internal.metadata.UserMetadata (Crashlytics is not served here): its workers.
package app.compat;

public final class MetadataHolder {
    public Object workers;
}
