package app.ping

suspend fun resetStateTask(state: PingViewModel) {
    // Sends EmptyPingState to reset the screen state.
    state.channel.a(EmptyPingState)
}
