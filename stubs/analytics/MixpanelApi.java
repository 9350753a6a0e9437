// Stand-in for com.mixpanel.android.mpmetrics.MixpanelAPI's private state as the decompiled People copy in app/compat/SdkAdapter reads it (not public in the served Mixpanel library).
package analytics;

import org.json.JSONObject;

import java.util.Map;

public abstract class MixpanelApi {
    /** The session metadata (SessionMetadata.getMetadataForPeople). */
    public interface Metadata {
        JSONObject build(boolean forEvent);
    }

    public IdentityState identityState;
    public String token;
    public MessageSender messageSender;
    public Map defaultPeopleProperties;
    public Metadata metadata;

    public abstract boolean isDisabled();

    public static void enqueuePeopleMessage(MixpanelApi api, JSONObject message) {
        throw new UnsupportedOperationException("MixpanelAPI.recordPeopleMessage is private in the served library");
    }
}
