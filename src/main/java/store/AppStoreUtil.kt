package store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui2.IntentLauncher
import distribution.StoreType
import distribution.StoreTypeProvider

/**
 * The app's store: its type (0 Google Play, any other value the Samsung store), whether the store
 * app is installed, and its pages opened through the intent launcher.
 */
class AppStoreUtil(
    @JvmField val context: Context,
    @JvmField val intentUtil: IntentLauncher,
    storeTypeProvider: StoreTypeProvider,
) {
    /**
     * Only the Samsung Galaxy Store type gives 1; every other store type counts as Google Play.
     */
    @JvmField
    val storeType: Int = if (storeTypeProvider.storeType.value == StoreType.SAMSUNG_GALAXY_STORE) 1 else 0

    private val storePackage: String
        get() = if (storeType == 0) "com.android.vending" else "com.sec.android.app.samsungapps"

    /**
     * Checks for a launch intent, so a store app without a launcher entry counts as not installed.
     */
    fun isStoreAppInstalled(): Boolean =
        context.packageManager.getLaunchIntentForPackage(storePackage) != null

    /**
     * Opens the store page of [appId] (this app when empty), in the store app and else on the web;
     * false when nothing could open it.
     */
    fun openAppPage(activity: Activity, appId: String): Boolean {
        // An empty appId falls back to this app's own package name.
        val id = appId.ifEmpty { context.packageName }
        val pages = if (storeType == 0) {
            listOf("market://details?id=$id", "https://play.google.com/store/apps/details?id=$id")
        } else {
            listOf("samsungapps://ProductDetail/$id", "https://galaxystore.samsung.com/detail/$id")
        }
        // any stops at the first page that launches, so the web page is tried only when the store
        // scheme fails.
        return pages.any { IntentLauncher.launchActivity(activity, Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}
