package pro

import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticsSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The about screen's pro-version source; the screen takes it from Koin and calls none of its members. */
class ProVersionProvider

/** What the about screen takes from Koin besides the core and diagnostics modules. */
val aboutModule = module {
    single { ProVersionProvider() }
    // Both get() calls are resolved by type from other modules; this module declares neither
    // dependency.
    single { DeviceDiagnosticsSource(androidContext(), get(), get()) }
}
