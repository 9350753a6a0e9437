package app.about;

import androidx.lifecycle.p_2;

import appstore.AppStoreUtil;

import com.valvanix.android.lib.kore.diagnostics.GetDiagnosticDataUseCase;
import com.valvanix.android.lib.material.MaterialAboutActivity;

import core.LazyValue;

import dispatch.CoroutineDispatchers;

import formatting.DiagnosticDataFormatter;

import intents.IntentUtil;

import ui.AppActivity;

/**
 * Dependencies of the about screen. The app name and the version are resolved
 * lazily by [AppInfoProvider].
 */
public final class AboutDependencies {

    /**
     * Shared state for the about screen's actions; the lifecycle owner and fragment callback are
     * filled in later and may be null.
     */
    public final AppActivity context;
    public final AboutInputData       inputData;
    public final AppStoreUtil         appStoreUtil;
    public final IntentUtil           intentUtil;
    public final CoroutineDispatchers          dispatchers;
    public final GetDiagnosticDataUseCase getDiagnosticDataUseCase;
    public final DiagnosticDataFormatter diagnosticDataFormatter;
    public final LazyValue appName;
    public final LazyValue version;
    public p_2     lifecycleOwner;
    /**
     * Null until a fragment attaches; the senders check for null before use.
     */
    public MaterialAboutActivity.AboutFragment activityCallback;

    public AboutDependencies(AppActivity context,
                             AboutInputData inputData,
                             AppStoreUtil appStoreUtil,
                             IntentUtil intentUtil,
                             CoroutineDispatchers dispatchers,
                             GetDiagnosticDataUseCase getDiagnosticDataUseCase,
                             DiagnosticDataFormatter diagnosticDataFormatter) {
        this.context                  = context;
        this.inputData                = inputData;
        this.appStoreUtil             = appStoreUtil;
        this.intentUtil               = intentUtil;
        this.dispatchers              = dispatchers;
        this.getDiagnosticDataUseCase = getDiagnosticDataUseCase;
        this.diagnosticDataFormatter  = diagnosticDataFormatter;
        // Kind 0 yields the app name and kind 1 the "versionName#versionCode" string; both stay
        // unresolved until first read.
        this.appName = new LazyValue(new AppInfoProvider(this, 0));
        this.version = new LazyValue(new AppInfoProvider(this, 1));
    }
}
