package app.ping

import app.monetization.Monetization
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The ping screen: its view model (pings run on IO) and what PingFragment resolves for the in-app review. */
val pingModule = module {
    // Pings get Dispatchers.IO so their blocking work stays off the main thread.
    viewModel { PingViewModel(Dispatchers.IO, get(), get()) }
    // This is a single instance, so the ping counter is shared across screens.
    single { e4.a_2(androidContext(), get()) }
    single { Monetization() }
}
