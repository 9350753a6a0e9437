/*
 * Runs the system ping command for the given count and host. It reads the output line by line and
 * hands each line to consoleOutputTask on the main thread. Reading waits until each hand-off
 * finishes.
 */
package app.ping

import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

suspend fun pingCommandTask(target: Int, host: String, state: PingViewModel) {
    Logger.log("PingViewModel", "inside execPingCmd, thread: ${Thread.currentThread().name}")
    val processBuilder = ProcessBuilder("ping", "-c", target.toString(), host)
    // Merging error output into standard output makes error messages arrive as console lines too,
    // in the order they were written.
    processBuilder.redirectErrorStream(true)
    val process = processBuilder.start()
    val outputReader = BufferedReader(InputStreamReader(process.inputStream))
    // use closes the reader even when a hand-off throws or the coroutine is cancelled.
    outputReader.use {
        var line: String? = it.readLine()
        while (line != null) {
            val capturedLine = line
            // Each output line is handed over on the main thread
            withContext(Dispatchers.Main) {
                consoleOutputTask(line = capturedLine, state = state)
            }
            line = it.readLine()
        }
    }
}
