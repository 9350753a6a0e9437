package app.ping

suspend fun sendStateTask(state: PingViewModel, message: String) {
    // Sends a LoadAddress carrying the message to the view model channel.
    state.channel.a(LoadAddress(message))
}
