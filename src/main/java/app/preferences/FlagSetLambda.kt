/*
 * Runs a suspend callback that maps one state to another, then sets committed to true on the
 * result.
 */
package app.preferences

internal class FlagSetLambda(
    private val function: suspend (PreferencesState) -> PreferencesState
) {
    suspend operator fun invoke(state: PreferencesState): PreferencesState {
        return function(state).also {
            it.committed.set(true)
        }
    }
}
