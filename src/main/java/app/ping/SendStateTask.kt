package app.ping

suspend fun sendStateTask(state: PingViewModel, message: String) {
    // Sends a LoadAddress carrying the message to the view model channel.
    state.channel.send(LoadAddress(message))
}

/** The launch block PingFragment creates: runs [sendStateTask] (the continuation slot stays unused). */
class SendStateTask(
    private val message: String, private val state: PingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendStateTask(state, message)
}
