/*
 * Runs a suspend callback on a new PreferencesState built from a mutable copy of the input map,
 * then returns that state.
 */
package app.preferences

internal class CopyPreferencesLambda(
    private val function: suspend (PreferencesState) -> Unit
) {
    suspend operator fun invoke(state: PreferencesState): PreferencesState {
        val newMap = state.preferencesMap.toMutableMap()
        val newState = PreferencesState(newMap, false)
        function(newState)
        return newState
    }
}
