package app.consent;

import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.Arrays;
import java.util.Locale;

import app.ads.AdInitAction;
import app.log.Logger;
import sdkconfig.Identifier;

/**
 * Handles an updated consent state and runs the follow-up action once ads may be requested.
 */
public final class AskUserConsentsUseCase {
    public final zzj consentInformation;
    public final AdInitAction formLoader;

    public AskUserConsentsUseCase(zzj consentInformation, AdInitAction formLoader) {
        this.consentInformation = consentInformation;
        this.formLoader = formLoader;
    }

    /**
     * A non-null error is only logged. canRequestAds is checked in both cases, so a failed update
     * can still run formLoader.
     */
    public final void onConsentInfoUpdated(Identifier error) {
        if (error!=null) {
            Logger.warn("AskUserConsentsUseCase", String.format(Locale.US, "%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.code), error.name}, 2)), null);
        }
        boolean canRequestAds = consentInformation.a();
        Logger.debug("AskUserConsentsUseCase", "consentInformation (updated), canRequestAds: " + canRequestAds);
        // Continue only once ads may be requested
        if (canRequestAds) {
            formLoader.invoke();
        }
    }
}
