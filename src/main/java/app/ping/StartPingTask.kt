package app.ping

import kotlinx.coroutines.withContext

suspend fun startPingTask(viewModel: PingViewModel) {
    // The cast requires the current state to be a PingViewState, otherwise it throws.
    val address = (viewModel.state.value as PingViewState).address
    val count = viewModel.loadPingCount()
    // The blocking process read runs on the console context, not the caller's.
    withContext(viewModel.consoleCoroutineCtx) {
        pingCommandTask(target = count, host = address, state = viewModel)
    }
}
