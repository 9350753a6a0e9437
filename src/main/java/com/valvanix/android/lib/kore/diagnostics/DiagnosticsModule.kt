package com.valvanix.android.lib.kore.diagnostics

import dispatch.CoroutineDispatchers
import formatting.DiagnosticDataFormatter
import formatting.JsonDiagnosticDataFormatter
import org.koin.dsl.module
import util.AppSettings

/**
 * What the diagnostics and the about screen take besides DeviceDiagnosticsSource itself, which
 * analytics.ModuleDefinitions (id 1) defines.
 */
val diagnosticsModule = module {
    single { AppSettings() }
    single { CoroutineDispatchers() }
    // This is bound as the interface, but ReportBugJob casts it back, so another formatter breaks
    // that cast.
    single<DiagnosticDataFormatter> { JsonDiagnosticDataFormatter() }
}
