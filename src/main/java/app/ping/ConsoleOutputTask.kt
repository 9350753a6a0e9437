package app.ping

/** Appends [line] to the console output of [state]: the body is [ConsoleOutputCoroutine]'s. */
suspend fun consoleOutputTask(line: String, state: PingViewModel) {
    // The body runs at once in the caller's coroutine; no new coroutine is started.
    ConsoleOutputCoroutine(line, state, null).invokeSuspend(Unit)
}
