package distribution

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Tells which store this build is distributed through; this build is Google Play's. */
class StoreTypeProvider {
    /**
     * Nothing updates this value, so collectors always see GOOGLE_PLAY.
     */
    val storeType: StateFlow<StoreType> = MutableStateFlow(StoreType.GOOGLE_PLAY)
}
