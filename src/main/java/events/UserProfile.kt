package events

/**
 * The user as the analytics repositories report it: traits name the user, attributes describe
 * the device. An attribute replaces a trait with the same key.
 */
class UserProfile(val traits: LinkedHashMap<String, Any>, val attributes: LinkedHashMap<String, Any>) {
    val properties: Map<String, Any>
        get() = LinkedHashMap(traits).apply { putAll(attributes) }

    /** Sent with every later event (Mixpanel). */
    val superProperties: LinkedHashMap<String, Any>
        get() = LinkedHashMap(attributes)

    override fun toString() = "UserProfile(traits=$traits, attributes=$attributes)"
}
