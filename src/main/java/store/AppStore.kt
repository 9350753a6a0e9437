package store

/** The store an about screen points to; [storeName] is the store type the about screen reads. */
enum class AppStore(val storeName: Int) {
    /**
     * storeName matches AppStoreUtil.storeType: 0 Google Play, 1 Samsung.
     */
    GOOGLE(0),
    SAMSUNG(1),
}
