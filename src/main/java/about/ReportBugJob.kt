/*
 * Builds a bug report from the device diagnostics. The job waits for the collected data, turns it
 * into indented JSON, and then passes that text to BugReportSender on the main dispatcher.
 */
package about

import app.about.AboutDependencies
import app.about.BugReportSender
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData
import diagnostics.deviceDiagnosticsAsync
import formatting.JsonDiagnosticDataFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Report bug: collects the device diagnostics off the main thread and mails them, as JSON, through [BugReportSender]. */
class ReportBugJob(private val useCase: AboutDependencies) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until deviceDiagnosticsAsync, working in the caller's scope, has the use
        // case's data ready.
        val data = deviceDiagnosticsAsync(scope, useCase.getDiagnosticDataUseCase)
        // The cast expects the injected formatter to be JsonDiagnosticDataFormatter, the type
        // diagnosticsModule binds; any other binding throws ClassCastException here. indent("  ")
        // pretty-prints with two spaces.
        val json = (useCase.diagnosticDataFormatter as JsonDiagnosticDataFormatter).json
            .adapter(DeviceDiagnosticData::class.java).indent("  ").toJson(data)
        // The sender runs on the main thread, and this call returns only after the sender's block
        // finishes.
        withContext(Dispatchers.Main, BugReportSender(useCase, StringBuilder(json), null) as suspend CoroutineScope.() -> Unit)
    }
}
