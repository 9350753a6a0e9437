package app.ping

suspend fun resetStateTask(state: PingViewModel) {
    // Sends EmptyPingState to reset the screen state.
    state.channel.send(EmptyPingState.INSTANCE)
}

/** The launch block PingFragment creates: runs [resetStateTask] (the continuation slot stays unused). */
class ResetStateTask(
    private val state: PingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resetStateTask(state)
}
