/*
 * Hosts the app's main screen: a toolbar with a navigation drawer, a fragment container that gets
 * a PingFragment on first creation, and a bottom banner area padded for system bars. onCreate also
 * builds a DeviceInfo snapshot from display size, font scale, density, TalkBack state and system
 * language, and hands it to the analytics tracker. The same tracker records the screen in onStart,
 * menu taps in onDrawerItemSelected, and is flushed in onPause. Settings opens through an
 * activity-result launcher, and the activity recreates itself when SettingsActivity reports a
 * locale change.
 */
package com.valvanix.ping.ui

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.AppInfo
import analytics.Screen

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import app.settings.delayedActivityTask
import app.ui.BaseActivity

import com.google.android.material.navigation.NavigationView
import com.valvanix.android.lib.material.MaterialAboutActivity
import com.valvanix.ping.R

import databinding.ActivityMainBinding

import distribution.StoreType
import distribution.StoreTypeProvider

import drawer.DrawerHost
import drawer.DrawerStateListener

import app.ui2.IntentLauncher as IntentUtil

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import menu.NavigationMenuHost

import navigation.NavigationHelper

import org.koin.android.ext.android.inject

import app.ping.PingFragment

import store.AppStore
import store.AppStoreUtil as StoreLauncher

import strings.StringUtil

import tracking.DeviceInfo

import app.common.DialogHelper

import windowsize.WindowSizeClass

/**
 * Acts as both navigation menu host and drawer host, so the NavigationView and the
 * DrawerStateListener both call back into this activity.
 */
class MainActivity : BaseActivity(),
    NavigationMenuHost,
    DrawerHost {

    // Abstract settere/getter

    override val TAG: String
        get() = "MainActivity"


    // Property

    companion object {
        /**
         * Index into the NavigationView menu of the item checked and dispatched on a fresh start.
         */
        private const val DEFAULT_START_TAB = 0
    }

    lateinit var binding: ActivityMainBinding
    private var intentHelper: DialogHelper? = null
    private lateinit var navigationHelper: NavigationHelper
    /**
     * Kept so onDestroy can detach the same instance that onCreate registered.
     */
    private var drawerListener: DrawerStateListener? = null

    private val storeProvider: Lazy<StoreTypeProvider> = inject()

    private val appStoreLauncher: Lazy<StoreLauncher> = inject()
    private val settingsLauncher: Lazy<IntentUtil> = inject()

    private val appInfoProvider: Lazy<AppInfo> = inject()
    private val navigationHelperUnused by lazy { NavigationHelper(this) }

    /**
     * Result callback for SettingsActivity, which always finishes with RESULT_OK and the locale
     * flag, so recreate() runs only when that flag is true; recreating reloads resources under the
     * new locale.
     */
    private val lazyInit = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK &&
            result.data?.getBooleanExtra("activity_result_was_locale_changed", false) == true
        ) {
            recreate()
        }
    }

    @JvmField val adsInitialized = AtomicBoolean(false)
    @JvmField val adUnitId: Lazy<String> = lazy { getString(R.string.admob_banner_ad_unit_id) }
    private val sessionTracker: Lazy<AnalyticsTracker> = inject()
    /**
     * Pairs the analytics screen with this class so onStart can report the class's simple name,
     * "MainActivity".
     */
    private val screenInfo = Pair(
        Screen.HOME,
        MainActivity::class
    )



    /**
     * Back first closes an open drawer and consumes the press; the activity is left only when no
     * drawer is open.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<View>(R.id.drawer_layout) as? DrawerLayout
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate for its theme
        // switch to take effect.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before the fragment commit below, which checks it is positive.
        fragmentContainerId = R.id.fragment_container

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        val drawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        val drawerToggle =
            ActionBarDrawerToggle(
                this@MainActivity,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
        drawerLayout.addDrawerListener(drawerToggle)
        // syncState aligns the hamburger icon with the drawer's current open or closed state.
        drawerToggle.syncState()

        val listener = DrawerStateListener(this, 1)
        drawerLayout.addDrawerListener(listener)
        drawerListener = listener




        // A null bundle means a fresh start; after recreation the fragment manager restores the
        // fragment and menu state itself, so the default selection and fragment replace are
        // skipped.
        val newInstance = savedInstanceState == null

        val navigationView = findViewById<View>(R.id.nav_view) as? NavigationView
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this)

            if (newInstance) {
                // Checks the default item and routes it through the normal selection handler,
                // which also ends by closing the drawers.
                val item = navigationView.menu.getItem(DEFAULT_START_TAB)
                item.isChecked = true
                onDrawerItemSelected(item)
            }
        }

        if (savedInstanceState == null) {
            val fragment = PingFragment()
            check(fragmentContainerId > 0) { "FragmentContainerId wasn't set!" }
            supportFragmentManager.commit {
                replace(
                    fragmentContainerId,
                    fragment
                )
            }
        }

        binding.appBarMain.fab.setOnClickListener {
        }

        // Pads only the bottom of the banner container by the system-bar and cutout inset, so the
        // banner sits above the navigation bar; insets are returned unconsumed so other views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarMain.bannerContainer) { v, insets ->
            val innerInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout())
            v.updatePadding(
                bottom = innerInsets.bottom)
            insets
        }

        // Runs in lifecycleScope, so the task is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delayedActivityTask(this@MainActivity)
        }

        // Device information reported to analytics
        val tracker = sessionTracker.value
        val appInfo = appInfoProvider.value
        val context = appInfo.contextProvider.context
        val fontScale = context.resources.configuration.fontScale
        val config = appInfo.config
        val installer: String = config.getString("app_name")
        val appVersion = config.getString("app_flavor")
        // A blank flavor is reported as null instead of an empty value.
        val flavor = if (appVersion.isNullOrBlank()) null else appVersion
        val widthMetrics = context.resources.displayMetrics
        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.625 gives 411 dp.
        val floatWidth = Point(
            (widthMetrics.widthPixels / widthMetrics.density).toInt(),
            (widthMetrics.heightPixels / widthMetrics.density).toInt()
        ).x.toFloat()
        require(floatWidth > 0f) {
            "Width must be positive, received $floatWidth"
        }
        // Width thresholds in dp: 411 falls in 400 to 600 and maps to Medium.
        val width = when {
            floatWidth < 250f -> WindowSizeClass.ExtraSmall
            floatWidth < 400f -> WindowSizeClass.Small
            floatWidth < 600f -> WindowSizeClass.Medium
            floatWidth < 900f -> WindowSizeClass.Large
            else -> WindowSizeClass.ExtraLarge
        }
        val heightMetrics = context.resources.displayMetrics
        val floatHeight = Point(
            (heightMetrics.widthPixels / heightMetrics.density).toInt(),
            (heightMetrics.heightPixels / heightMetrics.density).toInt()
        ).y.toFloat()
        require(floatHeight > 0f) {
            "Width must be positive, received $floatHeight"
        }
        // Height uses its own, larger thresholds: 2340 px at density 2.625 gives 891 dp, which is
        // under 900 and maps to Medium.
        val height = when {
            floatHeight < 250f -> WindowSizeClass.ExtraSmall
            floatHeight < 700f -> WindowSizeClass.Small
            floatHeight < 900f -> WindowSizeClass.Medium
            floatHeight < 1280f -> WindowSizeClass.Large
            else -> WindowSizeClass.ExtraLarge
        }
        val fontScaleClassifed = classifyFontScale(fontScale)
        val fontScaleStr = fontScale.toString()
        val densityMetrics = context.resources.displayMetrics
        // Ratio of current dpi to the device's stable dpi, so it reflects a user-changed display
        // size; with no change it is "1.0".
        val displayDensity =
            (densityMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE).toString()
        val accessibilityManager =
            (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
                ?.takeIf { it.isEnabled }
        // False when the accessibility service is missing or disabled, or when no spoken-feedback
        // service is enabled.
        val isTalkBackActive = accessibilityManager
            ?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            ?.isNotEmpty()
            ?: false
        val systemConfiguration = Resources.getSystem().configuration
        // Reads the system's first locale, not the app's per-app locale; an empty language is sent
        // when none is present.
        val locale = systemConfiguration.locales[0]
        val language = locale?.language ?: ""

        tracker.updateDeviceInfo(
            DeviceInfo(
                appRunning = installer,
                flavorRunning = flavor,
                windowWdthValue = width.label,
                windowHeightValue = height.label,
                fontSize = fontScaleClassifed,
                rawFontSizeValue = fontScaleStr,
                density = displayDensity,
                talkBackState = isTalkBackActive,
                deviceLanguage = language,
            )
        )
    }

    override fun onDestroy() {
        // The helper and drawer listener are released so the destroyed activity's views are not
        // held.
        intentHelper = null

        val layout: DrawerLayout? =
            findViewById<View>(R.id.drawer_layout) as? DrawerLayout
        if (layout != null) {
            drawerListener?.let { listener ->
                layout.removeDrawerListener(listener)
            }
            drawerListener = null
        }

        super.onDestroy()
    }

    /**
     * Sends pending analytics while the activity is still in the foreground, before it may be
     * stopped or killed.
     */
    override fun onPause() {
        sessionTracker.value.flush()
        super.onPause()
    }

    /**
     * Buckets the raw font scale, e.g. 1.0 gives "medium" and 1.6 gives "xlarge"; a value matching
     * no range, such as a negative one, gives an empty string.
     */
    private fun classifyFontScale(scale: Float): String {
        return when (scale) {
            in 0f..0.8f -> "xsmall"
            in 0.8001f..0.9f -> "small"
            in 0.9001f..1.299f -> "medium"
            in 1.3f..1.5f -> "large"
            in 1.5001f..1.7f -> "xlarge"
            in 1.7001f..2f -> "huge"
            in 2.0001f..Float.MAX_VALUE -> "xhuge"
            else -> ""
        }
    }

    /**
     * Records the screen on every start, so returning from SettingsActivity or from the background
     * logs HOME again.
     */
    override fun onStart() {
        super.onStart()
        sessionTracker.value.trackScreen(
            screenInfo.first,
            screenInfo.second.simpleName
        )
    }

    override fun onDrawerItemSelected(item: MenuItem) {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // A false result from the store launcher means no store could open the page and is shown
        // as an info dialog; any exception is shown as an error dialog, so a tap never crashes the
        // activity.
        if (id == R.id.rate_app) {
            try {
                logMenuTap("rate_app")
                val isOpened = appStoreLauncher.value.openAppPage(this, "")

                if (!isOpened) {
                    val message: String = getString( R.string.error_app_store_not_available)
                    showInfoDialog(message)
                }

            } catch (t: Throwable) {
                showErrorDialog(
                    "Unable to open application page",
                    t
                )
            }
        } else if (id == R.id.this_app_about) {

            val data = storeProvider.value.storeType.value
            // Only the Samsung Galaxy Store maps to the Samsung store name; every other store type
            // is treated as Google.
            val store = when (data) {
                StoreType.SAMSUNG_GALAXY_STORE -> AppStore.SAMSUNG
                else -> AppStore.GOOGLE
            }

            // A light theme is requested unless the current configuration is in night mode.
            val lightTheme = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> false
                else -> true
            }

            val intent = Intent(this, MaterialAboutActivity::class.java)

            val proApp = ""
            if (StringUtil.hasText(proApp)) {
                intent.putExtra(
                    "about_activity_proversionid",
                    proApp
                )
            }

            intent.putExtra("about_activity_lightTheme", lightTheme)
            intent.putExtra("about_activity_appstorename", store.storeName)
            intent.putExtra("about_activity_title_centered", true)
            startActivity(intent)

            logMenuTap("about")
        } else if (id == R.id.support_us) {
            logMenuTap("support_us")
            settingsLauncher.value.openUrl(
                this, getString(R.string.support_us_url), 0
            )

        } else if (id == R.id.settings) {
            logMenuTap("settings")
            // Launched through the result launcher, so the locale flag SettingsActivity returns
            // reaches the recreate callback.
            lazyInit.launch(
                Intent(
                    baseContext,
                    SettingsActivity::class.java
                )
            )
        }

        // Runs after every branch, including unknown item ids, so the drawer always closes after a
        // selection.
        val layout: DrawerLayout? = findViewById<View>(R.id.drawer_layout) as? DrawerLayout
        layout?.closeDrawers()
    }

    /**
     * Logs a single drawer-menu event whose "type" entry names the tapped item.
     */
    private fun logMenuTap(heading: String) {
        sessionTracker.value.trackEvent(
            AnalyticsEvent.APP_TAP_DRAWER_MENU,
            linkedMapOf(
                "type" to heading
            )
        )
    }
}
