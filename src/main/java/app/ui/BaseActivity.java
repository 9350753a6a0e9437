package app.ui;

import functions.OneArgFunction;

import runtime.Checks;

import compat.EdgeToEdgeController;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import edgetoedge.EdgeToEdgeApi26;
import edgetoedge.EdgeToEdgeApi28;
import edgetoedge.EdgeToEdgeApi29;
import edgetoedge.EdgeToEdgeApi30;
import edgetoedge.EdgeToEdgeBase;
import edgetoedge.EdgeToEdgeDefaults;
import edgetoedge.SystemBarStyle;
import edgetoedge.SystemBarStyles;

import com.google.android.gms.internal.measurement.B0_2;
import com.valvanix.ping.ui.MainActivity;

import appcompat.CompatActivity;

import fragment.SupportFragmentManager;

import java.util.Locale;

import lazy.SynchronizedLazy;

import dialogs.InfoDialog;
import prefs.AppPreferences;
import locale.LocaleManager;
import helpers.DialogHelper;
import helpers.Logger;
import logging.LogLevel;
import text.StringUtils;
import base.TaggedComponent;

public abstract class BaseActivity extends CompatActivity implements TaggedComponent {
    public boolean resumed;

    public int requestCodeCounter;
    public long lastBackPressTime;

    /**
     * These are resolved once on first access; attachBaseContext reads them, so Koin has to be
     * started before any activity is created.
     */
    public final SynchronizedLazy preferences = new SynchronizedLazy(new ServiceProvider(this, 0));

    public final SynchronizedLazy localeManager = new SynchronizedLazy(new ServiceProvider(this, 1));
    public final SparseArray permissionRequests = new SparseArray(4);

    public BaseActivity() {
        new Handler(Looper.getMainLooper());
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        Checks.checkNotNullParameter(context, "newBase");
        Boolean bool = Boolean.TRUE;
        AppPreferences appPreferences = (AppPreferences) this.preferences.getValue();
        // The stored value has to be exactly Boolean.TRUE; if it is missing or of another type,
        // the system context is used without change.
        if (Checks.areEqual(appPreferences.store.get("is_using_locale_manager"), bool)) {
            super.attachBaseContext(((LocaleManager) this.localeManager.getValue()).applyLocale(context));
            Locale locale = ((LocaleManager) this.localeManager.getValue()).getLocale();
            // The override configuration also forces the chosen locale on resources, and it has to
            // be applied before any resources are first accessed.
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            applyOverrideConfiguration(configuration);
        } else {
            super.attachBaseContext(context);
        }
    }

    @Override
    public void onBackPressed() {
        // Only MainActivity needs the double press; every other screen closes right away.
        if (!(this instanceof MainActivity)) {
            super.onBackPressed();
            return;
        }
        // The main screen only closes on a second back press within two seconds.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        }
        String string = getString(2131886528);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        runOnUiThread(new ToastRunnable(this, string, 0));
        // The timestamp is reset on each first press, so the two-second window starts from the
        // latest press that showed the toast.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle bundle) {
        EdgeToEdgeController edgeToEdgeController;
        // The status bar style uses 0 for both scrims; the navigation bar style uses the default
        // light and dark scrims.
        int defaultLightScrim = EdgeToEdgeDefaults.lightScrim;
        OneArgFunction oneArgFunction = SystemBarStyles.darkModeDetector;
        SystemBarStyle systemBarStyle = new SystemBarStyle(0, 0, oneArgFunction);
        int lightScrim = EdgeToEdgeDefaults.lightScrim;
        int darkScrim = EdgeToEdgeDefaults.darkScrim;
        SystemBarStyle systemBarStyle2 = new SystemBarStyle(lightScrim, darkScrim, oneArgFunction);
        View decorView = getWindow().getDecorView();
        Checks.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Checks.checkNotNullExpressionValue(resources, "view.resources");
        boolean booleanValue = ((Boolean) oneArgFunction.invoke(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        Checks.checkNotNullExpressionValue(resources2, "view.resources");
        boolean booleanValue2 = ((Boolean) oneArgFunction.invoke(resources2)).booleanValue();
        // Picks the implementation for the highest API level the device supports, with the base
        // version used below API 26.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            edgeToEdgeController = new EdgeToEdgeApi30();
        } else if (sdkInt >= 29) {
            edgeToEdgeController = new EdgeToEdgeApi29();
        } else if (sdkInt >= 28) {
            edgeToEdgeController = new EdgeToEdgeApi28();
        } else if (sdkInt >= 26) {
            edgeToEdgeController = new EdgeToEdgeApi26();
        } else {
            edgeToEdgeController = new EdgeToEdgeBase();
        }
        Window window = getWindow();
        Checks.checkNotNullExpressionValue(window, "window");
        edgeToEdgeController.setUp(systemBarStyle, systemBarStyle2, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        Checks.checkNotNullExpressionValue(window2, "window");
        edgeToEdgeController.adjustWindow(window2);
        // The window setup has to happen before super.onCreate so that the decor flags take effect
        // before any content is attached.
        super.onCreate(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // android.app.Activity
    public void onPause() {
        this.resumed = false;
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.checkNotNullParameter(permissions, "permissions");
        Checks.checkNotNullParameter(grantResults, "grantResults");
        SparseArray sparseArray = this.permissionRequests;
        // Codes that were never registered here go to the default handling.
        if (sparseArray.size() == 0 || sparseArray.get(requestCode) == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (sparseArray.get(requestCode) != null) {
            throw new ClassCastException();
        }
        String text = B0_2.f("Couldn't find PermissionRequest for code: ", requestCode);
        Logger logger = Logger.INSTANCE;
        Logger.logMessage(getTAG(), text, null);
        sparseArray.remove(requestCode);
    }

    @Override
    public final void reapplyLocale() {
        if (Checks.areEqual(((AppPreferences) this.preferences.getValue()).store.get("is_using_locale_manager"), Boolean.TRUE)) {
            ((LocaleManager) this.localeManager.getValue()).applyLocale(this);
        }
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        // Set only after fragments resume, so resumed means fragment transactions can run; onPause
        // clears it.
        this.resumed = true;
    }

    /**
     * Logs the error and shows it in a dialog; if showing the dialog throws, a long toast with the
     * same text is shown instead.
     */
    public final void showError(String str, Throwable th) {
        Application application = getApplication();
        Checks.checkNotNullExpressionValue(application, "getApplication(...)");
        SupportFragmentManager fragmentManager = getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        String tag = getTAG();
        Checks.checkNotNullExpressionValue(tag, "getTAG(...)");
        Logger.log(LogLevel.ERROR, tag, str, th);
        // The message is the caller's text and the throwable's message, separated by a newline.
        String message = B0_2.i(str, "\n", th.getMessage());
        try {
            Checks.checkNotNullParameter(message, "msg");
            DialogHelper.show(fragmentManager, 1, null, message, null, null, null);
        } catch (Exception e) {
            String errorText = StringUtils.concat("Error during showing info: ", e.getMessage());
            System.out.println((Object) errorText);
            Checks.checkNotNullParameter(message, "str");
            Toast.makeText(application, message, 1).show();
        }
    }

    public final InfoDialog showDialog(String str) {
        SupportFragmentManager fragmentManager = getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        return DialogHelper.show(fragmentManager, 4, null, str, null, null, null);
    }
}
