// Stand-in for com.mixpanel.android.mpmetrics.PersistentIdentity's state as the decompiled copy in app/compat/SdkAdapter reads it (private in the served Mixpanel library).
package analytics;

public abstract class IdentityState {
    public boolean loaded;
    public String distinctId;
    public String deviceId;
    public boolean hadPersistedDistinctId;

    public abstract void load();

    public abstract void persist();
}
