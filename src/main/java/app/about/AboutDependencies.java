/*
 * Collects what the about screen's actions need: the activity, the input data, store and intent
 * helpers, dispatchers, and the diagnostics source and formatter. App name and version are kotlin
 * Lazy values whose initializers are AppInfoProvider instances of kind 0 and 1. The package lookup
 * therefore runs on the first getValue, and its result is reused after that. BugReportSender and
 * DiagnosticsEmailSender read these fields, including the mutable activityCallback.
 */
package app.about;

import androidx.lifecycle.LifecycleCoroutineScope;

import store.AppStoreUtil;

import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticsSource;
import com.valvanix.android.lib.material.MaterialAboutActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import dispatch.CoroutineDispatchers;

import formatting.DiagnosticDataFormatter;

import app.ui2.IntentLauncher;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Dependencies of the about screen. The app name and the version are resolved
 * lazily by [AppInfoProvider].
 */
public final class AboutDependencies {

    public final AppCompatActivity context;
    public final AboutInputData       inputData;
    public final AppStoreUtil         appStoreUtil;
    public final IntentLauncher       intentUtil;
    public final CoroutineDispatchers          dispatchers;
    public final DeviceDiagnosticsSource getDiagnosticDataUseCase;
    public final DiagnosticDataFormatter diagnosticDataFormatter;
    public final Lazy appName;
    public final Lazy version;
    /**
     * Not set by the constructor; stays null until a caller assigns it.
     */
    public LifecycleCoroutineScope lifecycleOwner;
    /**
     * Assigned after construction; both senders check it for null and show nothing while it is
     * unset.
     */
    public MaterialAboutActivity.AboutFragment activityCallback;

    public AboutDependencies(AppCompatActivity context,
                             AboutInputData inputData,
                             AppStoreUtil appStoreUtil,
                             IntentLauncher intentUtil,
                             CoroutineDispatchers dispatchers,
                             DeviceDiagnosticsSource getDiagnosticDataUseCase,
                             DiagnosticDataFormatter diagnosticDataFormatter) {
        this.context                  = context;
        this.inputData                = inputData;
        this.appStoreUtil             = appStoreUtil;
        this.intentUtil               = intentUtil;
        this.dispatchers              = dispatchers;
        this.getDiagnosticDataUseCase = getDiagnosticDataUseCase;
        this.diagnosticDataFormatter  = diagnosticDataFormatter;
        // Passing this before the constructor ends works because AppInfoProvider reads
        // owner.context only when the lazy value is first read.
        this.appName = LazyKt.lazy(new AppInfoProvider(this, 0));
        this.version = LazyKt.lazy(new AppInfoProvider(this, 1));
    }
}
