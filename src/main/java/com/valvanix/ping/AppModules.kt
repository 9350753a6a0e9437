package com.valvanix.ping

import app.ui2.IntentLauncher
import app.ui2.LocaleManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import prefs.AppearancePreferences
import resources.ResourceProvider

/** Every Koin module that App starts. */
object AppModules {
    /** The app's shared services: preferences, locale, resources, intents. */
    val core = module {
        single { AppearancePreferences(androidContext()) }
        single { LocaleManager(androidContext(), get()) }
        single { ResourceProvider(androidContext()) }
        single { IntentLauncher(androidContext()) }
    }

    val all: List<Module> = listOf(
        core,
    )
}
