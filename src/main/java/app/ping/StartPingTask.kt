/*
 * Starts a ping run. It takes the address from the current state and the stored ping count, then
 * runs the ping command inside the view model's console coroutine context.
 */
package app.ping

import kotlinx.coroutines.withContext

suspend fun startPingTask(viewModel: PingViewModel) {
    // The cast throws ClassCastException unless the current state is a PingViewState.
    val address = (viewModel.state.value as PingViewState).address
    // This count becomes ping's -c argument.
    val count = viewModel.loadPingCount()
    withContext(viewModel.consoleCoroutineCtx) {
        pingCommandTask(target = count, host = address, state = viewModel)
    }
}

/** The launch block PingFragment creates: runs [startPingTask] (the continuation slot stays unused). */
class StartPingTask(
    private val viewModel: PingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = startPingTask(viewModel)
}
