/*
 * Runs deviceDiagnosticsLambda on the source's io dispatcher, as a child of the given scope, and
 * suspends until its result is ready.
 */
package diagnostics

import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun deviceDiagnosticsAsync(
    scope: CoroutineScope,
    source: DeviceDiagnosticsSource
): DeviceDiagnosticData {
    return scope.async(source.dispatchers.io) { deviceDiagnosticsLambda(source) }.await()
}
