/*
 * Starts the application. It records the instance, starts Koin with every module in
 * AppModules.all, and then launches crash-collection setup on a main-thread scope.
 */
package com.valvanix.ping

import android.app.Application
import app.crashlytics.CrashlyticsCollectionEnabler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The application: sets [instance] and starts Koin with the app's modules before any activity. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // This is set before startKoin, so anything created while the modules load can already
        // read it.
        instance = this
        startKoin {
            androidContext(this@App)
            modules(AppModules.all)
        }
        // The launch is not awaited. onCreate returns first, and CrashlyticsCollectionEnabler runs
        // later on the main dispatcher.
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(block = CrashlyticsCollectionEnabler(2, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmField
        var instance: App? = null
    }
}
