package X2;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.ump.UserMessagingPlatform;
import com.valvanix.ping.ui.MainActivity;

import app.ads.AdInitAction;
import app.consent.AskUserConsentsUseCase;

/**
 * The consent start DelayedActivityTask runs on the main screen (kind 3, the one kind written): the
 * consent state is read and, once ads may be requested, the main screen's banner is set up.
 */
public final class u0_2 {
    /**
     * mainActivity goes to AdInitAction, activity both reads the consent information and is passed
     * on, and kind is not read.
     */
    public static void e(MainActivity mainActivity, MainActivity activity, int kind) {
        zzj consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The use case is called at once with null rather than waiting for a consent update
        // callback.
        new AskUserConsentsUseCase(consentInformation, new AdInitAction(0, mainActivity, activity)).onConsentInfoUpdated(null);
    }
}
