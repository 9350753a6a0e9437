// Stand-in for com.mixpanel.android.mpmetrics.AnalyticsMessages as the decompiled copy in app/compat/SdkAdapter uses it (its worker is private in the served Mixpanel library).
package analytics;

import android.os.Message;

public abstract class MessageSender {
    /** The message worker (AnalyticsMessages.Worker). */
    public interface Worker {
        void runMessage(Message message);
    }

    public Worker worker;
}
