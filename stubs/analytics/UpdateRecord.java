// Stand-in for com.mixpanel.android.mpmetrics.AnalyticsMessages.PushAnonymousPeopleDescription (package-private in the served Mixpanel library).
package analytics;

public final class UpdateRecord {
    public final String distinctId;
    public final String token;

    public UpdateRecord(String distinctId, String token) {
        this.distinctId = distinctId;
        this.token = token;
    }
}
