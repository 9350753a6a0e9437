/*
 * Shows an about screen. The activity copies launch-intent extras into the arguments of an
 * AboutFragment, and the fragment turns them into AboutDependencies while it builds its
 * preferences. Each preference row routes its clicks through onPreferenceClick by key: to a store
 * page, an email, a URL, a bug-report coroutine or a tap counter. Failed launches come back
 * through the use case's activityCallback to showMessage, which picks a dialog or a toast from the
 * activity's state and thread. Screen tracking starts in onStart and stops in onPause through a
 * lazily created tracker.
 */
package com.valvanix.android.lib.material;

import app.about.AboutDependencies;
import app.about.AboutInputData;
import about.ReportBugJob;

import analytics.AnalyticsHelper;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.google.android.material.appbar.MaterialToolbar;
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticsSource;

import org.koin.java.KoinJavaComponent;

import app.ui.InfoDialog;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import app.log.Logger;

import pro.ProVersionProvider;

import kotlinx.coroutines.BuildersKt;
import androidx.preference.PreferenceFragmentCompat;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import store.AppStoreUtil;

import analytics.Screen;
import tracking.ScreenTracker;

import app.ui.BaseActivity;
import app.ui.ToastRunnable;

import app.ui2.LazyValueSupplier;
import app.ui2.IntentLauncher;

import formatting.DiagnosticDataFormatter;

import strings.StringUtil;

import androidx.appcompat.app.ActionBar;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MaterialAboutActivity extends BaseActivity {
    /**
     * Pairs the screen enum with this class, so onStart reports Screen.ABOUT under the simple name
     * MaterialAboutActivity.
     */
    public final Pair aboutArgs;
    /**
     * Created on the first getValue and cast to ScreenTracker by onStart and onPause. Whichever of
     * those runs first creates it.
     */
    public final Lazy aboutPresenter;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public MaterialAboutActivity() {
        LazyValueSupplier presenterFactory = new LazyValueSupplier(1, this);
        aboutPresenter = LazyKt.lazy(presenterFactory);
        Screen screen = Screen.ABOUT;
        KClass kClass = Reflection.getOrCreateKotlinClass(MaterialAboutActivity.class);
        aboutArgs = new Pair(screen, kClass);
    }

    @Override
    public final String getTAG() {
        return "MaterialAboutActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything after super.onCreate sits in one try. Any Exception during layout, toolbar or
        // fragment setup becomes an error dialog instead of a crash, and a null exception message
        // is shown as an empty string.
        try {
            Logger.debug(getTAG(), "onCreate, savedInstanceState: " + savedInstanceState);
            setContentView(2131492892);
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            // The action bar is looked up twice and each lookup is null-checked on its own. A
            // missing bar skips the up arrow and the title without failing.
            ActionBar toolbarController = getSupportActionBar();
            if (toolbarController != null) {
                toolbarController.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar toolbarController2 = getSupportActionBar();
            if (toolbarController2 != null) {
                toolbarController2.setTitle(R.string.about_title);
            }
            AboutFragment aboutFragment = new AboutFragment();
            Intent initialIntent = getIntent();
            // Without a launch intent no arguments are set, and onCreatePreferences then throws
            // IllegalStateException. A missing string extra is stored here as null, which the
            // fragment's getString(key, "") later reads back as an empty string.
            if (initialIntent != null) {
                Bundle bundle = new Bundle();
                bundle.putString("about_activity_flavorname", initialIntent.getStringExtra("about_activity_flavorname"));
                bundle.putString("about_activity_proversionid", initialIntent.getStringExtra("about_activity_proversionid"));
                bundle.putBoolean("about_activity_lightTheme", initialIntent.getBooleanExtra("about_activity_lightTheme", false));
                bundle.putBoolean("about_activity_show_privacy_policy", initialIntent.getBooleanExtra("about_activity_show_privacy_policy", true));
                bundle.putInt("about_activity_appstorename", initialIntent.getIntExtra("about_activity_appstorename", 1));
                aboutFragment.setArguments(bundle);
                // Centring needs a separate view lookup cast to MaterialToolbar, and is done only
                // when this extra is true.
                if (initialIntent.getBooleanExtra("about_activity_title_centered", false)) {
                    ((MaterialToolbar) findViewById(2131296809)).setTitleCentered(true);
                }
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // replace drops any fragment already in the container, so each run of onCreate
            // installs a fresh AboutFragment carrying these arguments.
            fragmentTransaction.replace(R.id.about_fragment_container, aboutFragment);
            fragmentTransaction.commit();
        } catch (java.lang.Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            showErrorDialog(message, e);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Consumes the click for this one id and leaves all other items to the base class.
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Tracking stops before super.onPause, mirroring onStart, which starts tracking after
        // super.onStart. A null tracker skips tracking.
        ScreenTracker screenTracker = (ScreenTracker) aboutPresenter.getValue();
        if (screenTracker != null) {
            screenTracker.stopScreen();
        }
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ScreenTracker screenTracker = (ScreenTracker) aboutPresenter.getValue();
        if (screenTracker != null) {
            Pair aboutArgs = this.aboutArgs;
            screenTracker.startScreen((Screen) aboutArgs.getFirst(), ((KClass) aboutArgs.getSecond()).getSimpleName());
        }
    }

    /**
     * Builds the about preferences and handles their clicks. Its use case is created in
     * onCreatePreferences, and every click branch except version and privacy policy reads it.
     */
    public static final class AboutFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {
        /**
         * The pending counter-reset job. Each version tap cancels the old job before replacing it.
         */
        public Job versionJob;
        /**
         * Tag of a dialog to dismiss after recreation. It is written to saved state and read back
         * in onViewCreated.
         */
        public String lastShowedDialogTag;
        /**
         * Set in onCreatePreferences. Click branches that read it throw through
         * throwUninitializedPropertyAccessException while it is still null.
         */
        public AboutDependencies useCase;
        /**
         * Each of these holds the Lazy returned by Koin's inject. The dependency is resolved on
         * the first getValue, and the later casts to Lazy rely on that.
         */
        public final Object storeHelper;
        public final Object urlLauncher;
        public final Object analyticsHelper;
        public final Object diagnosticDataProvider;
        public final Object proVersionProvider;
        /**
         * Raised by one on each tap of the version row.
         */
        public int versionClickCount;

        public AboutFragment() {
            storeHelper = KoinJavaComponent.inject(AppStoreUtil.class);
            urlLauncher = KoinJavaComponent.inject(IntentLauncher.class);
            analyticsHelper = KoinJavaComponent.inject(AnalyticsHelper.class);
            diagnosticDataProvider = KoinJavaComponent.inject(DeviceDiagnosticsSource.class);
            proVersionProvider = KoinJavaComponent.inject(ProVersionProvider.class);
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Logger.debug("MaterialAboutActivity_AboutFragment", "onCreatePreferences, savedInstanceState: " + savedInstanceState);
        }

        @Override
        public final void onSaveInstanceState(Bundle outState) {
            Logger.debug("MaterialAboutActivity_AboutFragment", "onSaveInstanceState, outState: " + outState);
            super.onSaveInstanceState(outState);
            // Written after super, so the tag sits beside the fragment's own state. A null tag is
            // stored and restored as null.
            outState.putString("about_activity_last_showed_dialog_tag", lastShowedDialogTag);
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
            Logger.debug("MaterialAboutActivity_AboutFragment", "onViewCreated, savedInstanceState: " + savedInstanceState);
            super.onViewCreated(view, savedInstanceState);
            // On recreation, a dialog still registered under the saved tag is detached from its
            // listener and dismissed, so it cannot call back into the fragment instance that
            // showed it. The found fragment must be an InfoDialog, or the cast throws.
            if (savedInstanceState != null) {
                lastShowedDialogTag = savedInstanceState.getString("about_activity_last_showed_dialog_tag");
                Logger.debug("MaterialAboutActivity_AboutFragment", "onViewCreated, _lastShowedDialogTag: " + lastShowedDialogTag);
                if (StringUtil.hasText(lastShowedDialogTag)) {
                    Fragment fragmentByTag = getParentFragmentManager().findFragmentByTag(lastShowedDialogTag);
                    if (fragmentByTag != null) {
                        String tag = lastShowedDialogTag;
                        Intrinsics.checkNotNull(tag);
                        Logger.debug("MaterialAboutActivity_AboutFragment", "onViewCreated, destroying dialog: " + tag);
                        InfoDialog infoDialog = (InfoDialog) fragmentByTag;
                        infoDialog.listener = null;
                        infoDialog.dismiss();
                    }
                }
            }
        }

        @Override
        public final void onCreatePreferences(Bundle bundle, String str) {
            Logger.debug("MaterialAboutActivity_AboutFragment", "onCreatePreferences, bundle: " + bundle + ", rootKey: " + str);
            addPreferencesFromResource(R.xml.pref_about);
            BaseBundle arguments = getArguments();
            if (arguments == null) {
                // Arguments are required, and they exist only when the activity had a launch
                // intent.
                throw new IllegalStateException("No arguments!");
            }
            // Absent or null string values read back as empty strings here. An empty pro version
            // id therefore hides the pro row below.
            String string = arguments.getString("about_activity_flavorname", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = arguments.getString("about_activity_proversionid", "");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            AboutInputData aboutInputData = new AboutInputData(string, string2, arguments.getBoolean("about_activity_lightTheme", false), arguments.getBoolean("about_activity_show_privacy_policy", true));
            // requireActivity throws when the fragment is detached, and the activity must be an
            // AppCompatActivity for this cast.
            AppCompatActivity context = (AppCompatActivity) requireActivity();
            AppStoreUtil appStoreUtil = (AppStoreUtil) ((Lazy) this.storeHelper).getValue();
            IntentLauncher intentUtil = (IntentLauncher) ((Lazy) this.urlLauncher).getValue();
            AnalyticsHelper analytics = (AnalyticsHelper) ((Lazy) this.analyticsHelper).getValue();
            ProVersionProvider proVersion = (ProVersionProvider) ((Lazy) this.proVersionProvider).getValue();
            DeviceDiagnosticsSource deviceDiagnosticsSource = (DeviceDiagnosticsSource) ((Lazy) this.diagnosticDataProvider).getValue();
            // The formatter is fetched eagerly from Koin, unlike the injected fields. Setting
            // activityCallback lets the use case report failures through showMessage.
            AboutDependencies aboutUseCase = new AboutDependencies(context, aboutInputData, appStoreUtil, intentUtil, deviceDiagnosticsSource.dispatchers, deviceDiagnosticsSource, KoinJavaComponent.get(DiagnosticDataFormatter.class));
            aboutUseCase.activityCallback = this;
            // Without this scope the report-bug click only logs a warning, so the scope must be
            // set before any click arrives. getActivity is cast to BaseActivity, and any other
            // activity type would throw here.
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null) {
                aboutUseCase.lifecycleOwner = LifecycleOwnerKt.getLifecycleScope(baseActivity);
            }
            this.useCase = aboutUseCase;
            String appName = (String) aboutUseCase.appName.getValue();
            String version = (String) aboutUseCase.version.getValue();
            Intrinsics.checkNotNullParameter(appName, "appName");
            Intrinsics.checkNotNullParameter(version, "appVersion");
            Preference findPreference = findPreference("pref_about_app_name");
            if (findPreference != null) {
                // TextUtils.equals treats a null current title as different from a non-null name,
                // so the title is set in that case. An identical title is left untouched.
                if (!TextUtils.equals(appName, findPreference.getTitle())) {
                        findPreference.setTitle(appName);
                }
            }
            Preference findPreference2 = findPreference("pref_about_version");
            if (findPreference2 != null) {
                findPreference2.setSummary(version);
                AboutDependencies aboutUseCase2 = this.useCase;
                // useCase was assigned above, so this check and the ones that follow cannot throw
                // in this method.
                if (aboutUseCase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("useCase");
                    throw null;
                }
                // Version, feedback, report bug, translate and more apps pass true and always
                // stay. The privacy policy and pro rows pass their own flags and are removed when
                // those are false.
                updatePreferenceIcon(findPreference2, 2131230937, true);
            }
            AboutDependencies aboutUseCase3 = this.useCase;
            if (aboutUseCase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("useCase");
                throw null;
            }
            setPreferenceIconById(this, "pref_about_feedback", 2131230934);
            AboutDependencies aboutUseCase4 = this.useCase;
            if (aboutUseCase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("useCase");
                throw null;
            }
            setPreferenceIconById(this, "pref_about_report_bug", 2131230956);
            AboutDependencies aboutUseCase5 = this.useCase;
            if (aboutUseCase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("useCase");
                throw null;
            }
            setPreferenceIconById(this, "pref_about_translate", 2131230954);
            AboutDependencies aboutUseCase6 = this.useCase;
            if (aboutUseCase6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("useCase");
                throw null;
            }
            setPreferenceIconById(this, "pref_about_more_apps", 2131230951);
            AboutDependencies aboutUseCase7 = this.useCase;
            if (aboutUseCase7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("useCase");
                throw null;
            }
            AboutInputData inputData = aboutUseCase7.inputData;
            Preference findPreference3 = findPreference("pref_privacy_policy");
            if (findPreference3 != null) {
                updatePreferenceIcon(findPreference3, 2131230946, inputData.showPrivacyPolicy);
            }
            AboutDependencies aboutUseCase8 = this.useCase;
            if (aboutUseCase8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("useCase");
                throw null;
            }
            // Example: proVersionId "" gives hasProVersion false, so the pro row gets its listener
            // and icon and is then removed from the screen.
            boolean hasProVersion = StringUtil.hasText(aboutUseCase8.inputData.proVersionId);
            Preference findPreference4 = findPreference("pref_about_get_pro_version");
            if (findPreference4 != null) {
                updatePreferenceIcon(findPreference4, 2131230951, hasProVersion);
            }
        }

        /**
         * A key with no matching preference is skipped silently instead of failing.
         */
        public static void setPreferenceIconById(AboutFragment fragment, String str, int i) {
            Preference findPreference = fragment.findPreference(str);
            if (findPreference != null) {
                fragment.updatePreferenceIcon(findPreference, i, true);
            }
        }

        // Sets the click listener and icon; removes the preference from the screen when it should not be shown.
        public final void updatePreferenceIcon(Preference preference, int resourceId, boolean hasProVersion) {
            // The listener and icon are set before the visibility check, so a removed preference
            // still carries them. Removal needs the pref_about screen to exist, and
            // removePreference only removes a direct child of that group.
            preference.setOnPreferenceClickListener(this);
            int drawableRes = resourceId;
            preference.setIcon(drawableRes);
            if (!hasProVersion) {
                PreferenceScreen preferenceScreen = (PreferenceScreen) findPreference("pref_about");
                if (preferenceScreen != null) {
                    preferenceScreen.removePreference(preference);
                }
            }
        }

        @Override
        public final boolean onPreferenceClick(Preference preference) {
            String key = preference.getKey();
            // A preference without a key is reported as unhandled.
            if (key == null) {
                return false;
            }
            switch (key) {
                case "pref_about_version": {
                    // Each tap raises the count and replaces any pending reset job, so only the
                    // job from the last tap survives. Three taps before any job finishes leave the
                    // count at 3 with one live job.
                    this.versionClickCount++;
                    Job job = this.versionJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The job runs in the fragment's lifecycle scope, so it is cancelled when that
                    // lifecycle is destroyed.
                    this.versionJob = DelayedCounterResetJobKt.launchCounterReset(LifecycleOwnerKt.getLifecycleScope(this), new DelayedCounterResetJob(this));
                    return true;
                }
                case "pref_about_report_bug": {
                    AboutDependencies aboutUseCase = this.useCase;
                    if (aboutUseCase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("useCase");
                        throw null;
                    }
                    LifecycleCoroutineScope lifecycleOwner = aboutUseCase.lifecycleOwner;
                    // The scope comes from onCreatePreferences. If it was never set, the click is
                    // still consumed and only a warning is logged.
                    if (lifecycleOwner == null) {
                        Logger.warn("AboutAppUseCase", "Empty scope!", null);
                        return true;
                    }
                    // ReportBugJob runs in the activity's lifecycle scope with the default start,
                    // so it is cancelled when the activity is destroyed.
                    BuildersKt.launch(lifecycleOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportBugJob(aboutUseCase));
                    return true;
                }
                case "pref_privacy_policy": {
                    // Privacy policy needs no use case. The URL comes from a string resource and
                    // opens through the injected launcher.
                    IntentLauncher intentUtil = (IntentLauncher) ((Lazy) this.urlLauncher).getValue();
                    AppCompatActivity context = (AppCompatActivity) requireActivity();
                    String string = getString(R.string.privacy_policy_url);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Flags are 0 here, unlike the store launches. A false return leads to the
                    // message below.
                    boolean openVia = intentUtil.openUrl(context, string, 0);
                    if (!openVia) {
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        if (baseActivity != null) {
                            // This is the same rule as showMessage, written out in place: a toast
                            // when the activity is not resumed or the call is off the main thread,
                            // otherwise an info dialog.
                            if (!baseActivity.resumed || Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId()) {
                                String string2 = baseActivity.getString(2131886565);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                baseActivity.runOnUiThread(new ToastRunnable(baseActivity, string2, 1));
                            } else {
                                String string3 = baseActivity.getString(2131886565);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                baseActivity.showInfoDialog(string3);
                            }
                        }
                    }
                    return true;
                }
                case "pref_about_get_pro_version": {
                AboutDependencies aboutUseCase2 = this.useCase;
                    if (aboutUseCase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("useCase");
                        throw null;
                    }
                    String proVersionId = aboutUseCase2.inputData.proVersionId;
                    // Nothing happens for an empty id, although the row is normally removed in
                    // that case. A failed store launch is reported through the use case's
                    // activityCallback.
                    if (StringUtil.hasText(proVersionId)) {
                        AppCompatActivity context2 = aboutUseCase2.context;
                        boolean launched = aboutUseCase2.appStoreUtil.openAppPage(context2, proVersionId);
                        if (!launched) {
                            AboutFragment aboutFragment = aboutUseCase2.activityCallback;
                            if (aboutFragment != null) {
                                String string4 = context2.getString(2131886565);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                aboutFragment.showMessage(string4);
                            }
                        }
                    }
                    return true;
                }
                case "pref_about_more_apps": {
                    AboutDependencies aboutUseCase3 = this.useCase;
                    if (aboutUseCase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("useCase");
                        throw null;
                    }
                    AppCompatActivity context3 = aboutUseCase3.context;
                    AppStoreUtil appStoreUtil = aboutUseCase3.appStoreUtil;
                    boolean launched2;
                    // The store type selects which store's listing is opened. Every launch in this
                    // switch passes the same flags value.
                    switch (appStoreUtil.storeType) {
                        case 0: {
                            // Google Play: try the store app first, then the web page
                            String publisher = appStoreUtil.context.getString(2131886254);
                            Intrinsics.checkNotNullExpressionValue(publisher, "getString(...)");
                            boolean storeInstalled = appStoreUtil.isStoreAppInstalled();
                            IntentLauncher storeIntentUtil = appStoreUtil.intentUtil;
                            if (storeInstalled) {
                                // The || stops at the first success, so the web search runs only
                                // when the store-app search URI, with the publisher string
                                // substituted, fails to open.
                                launched2 = storeIntentUtil.openUrl(context3, String.format("market://search?q=pub:%s", publisher), 268435456)
                                        || storeIntentUtil.openUrl(context3, String.format("https://play.google.com/store/search?q=pub:%s", publisher), 268435456);
                            } else {
                                launched2 = storeIntentUtil.openUrl(context3, String.format("https://play.google.com/store/search?q=pub:%s", publisher), 268435456);
                            }
                            break;
                        }
                        default: {
                            // Samsung store: try the store app first, then the web page
                            String sellerId = appStoreUtil.context.getString(2131886490);
                            Intrinsics.checkNotNullExpressionValue(sellerId, "getString(...)");
                            boolean storeInstalled = appStoreUtil.isStoreAppInstalled();
                            IntentLauncher storeIntentUtil = appStoreUtil.intentUtil;
                            // If the store app is missing or its link fails, the web seller list
                            // is tried. launched2 is false only when the web launch fails too.
                            if (storeInstalled && storeIntentUtil.openUrl(context3, String.format("samsungapps://SellerDetail/%s", sellerId), 268435456)) {
                                launched2 = true;
                            } else {
                                launched2 = storeIntentUtil.openUrl(context3, String.format("https://www.samsungapps.com/appquery/sellerProductList.as?SellerID=%s", sellerId), 268435456);
                            }
                            break;
                        }
                    }
                    // Both store types end here. A failed launch shows the shared message resource
                    // through activityCallback, which is skipped when that callback is null.
                    if (!launched2) {
                        AboutFragment aboutFragment2 = aboutUseCase3.activityCallback;
                        if (aboutFragment2 != null) {
                            String string5 = context3.getString(2131886565);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            aboutFragment2.showMessage(string5);
                        }
                    }
                    return true;
                }
                case "pref_about_translate": {
                    AboutDependencies aboutUseCase4 = this.useCase;
                    if (aboutUseCase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("useCase");
                        throw null;
                    }
                    AppCompatActivity context4 = aboutUseCase4.context;
                    // Both email branches read the same two string resources and pass them as the
                    // second and third sendEmail arguments.
                    String string6 = context4.getString(2131886270);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    String string7 = context4.getString(2131886221);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    // The subject is the app name, a space, the version, a space and Translate.
                    // The body is empty.
                    String emailSubject = ((String) aboutUseCase4.appName.getValue()) + " " + ((String) aboutUseCase4.version.getValue()) + " Translate";
                    boolean sent = aboutUseCase4.intentUtil.sendEmail(context4, string6, string7, emailSubject, "");
                    if (!sent) {
                        AboutFragment aboutFragment3 = aboutUseCase4.activityCallback;
                        if (aboutFragment3 != null) {
                            String string8 = context4.getString(2131886565);
                            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                            aboutFragment3.showMessage(string8);
                        }
                    }
                    return true;
                }
                case "pref_about_feedback": {
                    AboutDependencies aboutUseCase5 = this.useCase;
                    if (aboutUseCase5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("useCase");
                        throw null;
                    }
                    String appName = (String) aboutUseCase5.appName.getValue();
                    String appVersion = (String) aboutUseCase5.version.getValue();
                    AppCompatActivity context5 = aboutUseCase5.context;
                    String string9 = context5.getString(2131886270);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    String string10 = context5.getString(2131886221);
                    Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                    // Same email path as translate, with the subject "<name> <version> Feedback".
                    // A false result shows the shared message through activityCallback.
                    String emailSubject2 = appName + " " + appVersion + " Feedback";
                    boolean sent2 = aboutUseCase5.intentUtil.sendEmail(context5, string9, string10, emailSubject2, "");
                    if (!sent2) {
                        AboutFragment aboutFragment4 = aboutUseCase5.activityCallback;
                        if (aboutFragment4 != null) {
                            String string11 = context5.getString(2131886565);
                            Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                            aboutFragment4.showMessage(string11);
                        }
                    }
                    return true;
                }
                default:
                    // Unknown keys are left unhandled.
                    return false;
            }
        }

        /**
         * Shows a dialog only when the activity is resumed and this is the main thread. Otherwise
         * a toast is posted through runOnUiThread, so callers on any thread can use it. A detached
         * fragment shows nothing.
         */
        public final void showMessage(String message) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null) {
                if (baseActivity.resumed && Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
                    baseActivity.showInfoDialog(message);
                } else {
                    baseActivity.runOnUiThread(new ToastRunnable(baseActivity, message, 1));
                }
            }
        }
    }
}
