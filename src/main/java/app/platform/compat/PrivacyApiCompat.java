/*
 * Static helpers over privacy-related platform APIs: one creates a topics request builder, one
 * stamps it with the ads SDK name, and one sets the background-activity-start mode on
 * ActivityOptions. The builder-returning methods hand back what the platform setter returns, so
 * calls can be chained.
 */
package app.platform.compat;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;

public abstract class PrivacyApiCompat {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static ActivityOptions withBackgroundActivityStartMode(ActivityOptions activityOptions) {
        // Mode 1 is ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void doNothing() {
    }

    public static void doNothingElse() {
    }
}
