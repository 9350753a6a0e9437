package app.about

import diagnostics.deviceDiagnosticsAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The diagnostics dialog: collects the device diagnostics off the main thread, then [DiagnosticsEmailSender] shows them. */
class AboutAppTask(private val useCase: AboutDependencies) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val data = deviceDiagnosticsAsync(scope, useCase.getDiagnosticDataUseCase)
        // The sender runs on the main dispatcher with the collected data, and the cast lets it
        // serve as the withContext block.
        withContext(Dispatchers.Main, DiagnosticsEmailSender(useCase, data, null) as suspend CoroutineScope.() -> Unit)
    }
}
