/*
 * Base for the app's activities, with appearance preferences and a locale manager resolved lazily
 * through ServiceProvider. When the preference enables it, the base context is wrapped with the
 * managed locale before the activity uses it. It also enables edge-to-edge drawing, tracks whether
 * the activity is resumed, routes the toolbar home button to back handling and shows error and
 * info dialogs with logging. On MainActivity, back closes only on a quick second press.
 */
package app.ui;



import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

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

import androidx.activity.EdgeToEdge;

import com.google.android.gms.internal.measurement.B0_2;
import com.valvanix.ping.ui.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;

import java.util.Locale;


import app.common.DialogHelper;
import app.log.Logger;
import app.log.LogLevel;
import app.ui2.LocaleManager;
import prefs.AppearancePreferences;
import text.StringUtils;
import base.TaggedComponent;

public abstract class BaseActivity extends AppCompatActivity implements TaggedComponent {
    /**
     * True from onResumeFragments until the next onPause.
     */
    public boolean resumed;

    public int requestCodeCounter;
    /**
     * Wall-clock milliseconds of the last back press on the main screen that showed the hint
     * toast; it starts at 0, so the first press always shows the toast.
     */
    public long lastBackPressTime;
    /** The id of the view that holds the screen's fragment; set by the subclass in onCreate. */
    public int fragmentContainerId;

    /**
     * Resolved on first getValue through ServiceProvider kind 0; the first read happens in
     * attachBaseContext, so Koin must already be started when any activity attaches.
     */
    public final Lazy preferences = LazyKt.lazy(new ServiceProvider(this, 0));

    /**
     * Resolved on first getValue through ServiceProvider kind 1.
     */
    public final Lazy localeManager = LazyKt.lazy(new ServiceProvider(this, 1));
    /**
     * Keyed by permission request code, with room for four entries before it grows.
     */
    public final SparseArray permissionRequests = new SparseArray(4);

    public BaseActivity() {
        new Handler(Looper.getMainLooper());
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        Boolean bool = Boolean.TRUE;
        AppearancePreferences appPreferences = (AppearancePreferences) this.preferences.getValue();
        // Only a stored value equal to Boolean.TRUE turns on the locale manager; a missing key or
        // any other value takes the plain path.
        if (Intrinsics.areEqual(appPreferences.store.get("is_using_locale_manager"), bool)) {
            super.attachBaseContext(((LocaleManager) this.localeManager.getValue()).applyLocale(context));
            Locale locale = ((LocaleManager) this.localeManager.getValue()).getLocale();
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            // The override carries the same locale as the wrapped context; it has to be set here,
            // before resources are first read, since ContextThemeWrapper rejects an override after
            // that.
            applyOverrideConfiguration(configuration);
        } else {
            super.attachBaseContext(context);
        }
    }

    @Override
    public void onBackPressed() {
        // Activities other than the main screen get the default back behaviour at once.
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
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        runOnUiThread(new ToastRunnable(this, string, 0));
        // Example: a press at 10,000 ms with the field at 0 fails 2,000 > 10,000, shows the toast
        // and stores 10,000; a press at 11,500 then passes 12,000 > 11,500 and closes, while one
        // at 12,500 would show the toast again.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The status bar gets transparent scrims and the navigation bar the default light and dark
        // scrims.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The home button goes through onBackPressed, so on the main screen it too needs the
        // second press.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // android.app.Activity
    public void onPause() {
        // Cleared before the framework's pause so the flag is already false while pausing runs.
        this.resumed = false;
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        SparseArray sparseArray = this.permissionRequests;
        // A request code with no stored entry, or an empty table, goes to the framework's default
        // handling.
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
        // Applies the locale manager to this activity only when the same preference as in
        // attachBaseContext is TRUE; no override configuration is set here.
        if (Intrinsics.areEqual(((AppearancePreferences) this.preferences.getValue()).store.get("is_using_locale_manager"), Boolean.TRUE)) {
            ((LocaleManager) this.localeManager.getValue()).applyLocale(this);
        }
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        // Set after the framework call, so the flag turns true only once fragments have resumed.
        this.resumed = true;
    }

    /**
     * Logs at ERROR level with the throwable, then shows a kind-1 dialog with the text and the
     * throwable's message; th must be non-null since its message is read. If showing the dialog
     * throws, the failure is printed to standard output and the same text appears as a long toast
     * on the application context.
     */
    public final void showErrorDialog(String str, Throwable th) {
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        String tag = getTAG();
        Intrinsics.checkNotNullExpressionValue(tag, "getTAG(...)");
        Logger.log(LogLevel.ERROR, tag, str, th);
        String message = B0_2.i(str, "\n", th.getMessage());
        try {
            Intrinsics.checkNotNullParameter(message, "msg");
            DialogHelper.show(fragmentManager, 1, null, message, null, null, null);
        } catch (Exception e) {
            String errorText = StringUtils.concat("Error during showing info: ", e.getMessage());
            System.out.println((Object) errorText);
            Intrinsics.checkNotNullParameter(message, "str");
            Toast.makeText(application, message, 1).show();
        }
    }

    /**
     * Shows a kind-4 dialog holding the given text and returns it.
     */
    public final InfoDialog showInfoDialog(String str) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        return DialogHelper.show(fragmentManager, 4, null, str, null, null, null);
    }
}
