package com.valvanix.ping

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The application: sets [instance] and starts Koin with the app's modules before any activity. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@App)
            modules(AppModules.all)
        }
    }

    companion object {
        @JvmField
        var instance: App? = null
    }
}
