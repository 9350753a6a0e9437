/*
 * Lists the Koin modules that the application loads. core registers the shared singletons, and all
 * combines core with the ping, diagnostics, analytics and about modules in the order startKoin
 * receives them.
 */
package com.valvanix.ping

import analytics.analyticsModule
import app.ui2.IntentLauncher
import app.ui2.LocaleManager
import distribution.StoreTypeProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import prefs.AppearancePreferences
import resources.ResourceProvider
import store.AppStoreUtil

/** Every Koin module that App starts. */
object AppModules {
    /** The app's shared services: preferences, locale, resources, intents, the store. */
    val core = module {
        single { AppearancePreferences(androidContext()) }
        single { LocaleManager(androidContext(), get()) }
        single { ResourceProvider(androidContext()) }
        single { IntentLauncher(androidContext()) }
        single { StoreTypeProvider() }
        // The two get() calls are resolved by type from the definitions in any of these modules
        // when AppStoreUtil is first requested.
        single { AppStoreUtil(androidContext(), get(), get()) }
    }

    /**
     * Singles are created lazily, on first request, so this order does not limit which module's
     * definitions another module can get.
     */
    val all: List<Module> = listOf(
        core,
        app.ping.pingModule,
        com.valvanix.android.lib.kore.diagnostics.diagnosticsModule,
        analyticsModule,
        pro.aboutModule,
    )
}
