package distribution

/** The store this build is distributed through. */
enum class StoreType {
    /**
     * GOOGLE_PLAY is the value StoreTypeProvider always holds.
     */
    GOOGLE_PLAY,
    SAMSUNG_GALAXY_STORE,
}
