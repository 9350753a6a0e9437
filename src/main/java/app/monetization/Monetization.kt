package app.monetization

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How the app is paid for: this build is free (nothing is bought), so the type stays FREE. */
class Monetization {
    /**
     * Nothing here ever sets a new value, so collectors only ever see FREE.
     */
    val monetizationType: StateFlow<MonetizationType> = MutableStateFlow(MonetizationType.FREE)

    enum class MonetizationType { FREE, GOOGLE_PLAY }
}
