package analytics

import events.UserProfile
import tracking.AnalyticsRepository
import tracking.DeviceInfo
import tracking.ScreenTracker

/** The activities' analytics: each call goes to every repository (Firebase, Mixpanel) in turn. */
class AnalyticsTracker(private val repositories: List<AnalyticsRepository>) : ScreenTracker, AnalyticsHelper {

    /**
     * Repositories are called in list order, and an exception from one stops the rest.
     */
    fun trackScreen(screen: Screen, screenClass: String?) = repositories.forEach { it.trackScreen(screen, screenClass) }

    /** Sends the pending screen view (the screen's stop). */
    fun flush() = repositories.forEach { it.endScreen() }

    fun trackEvent(event: AnalyticsEvent, params: Map<String, String>) = repositories.forEach { it.trackEvent(event, params) }

    /** The device info becomes the user's attributes; a missing flavor is left out. */
    fun updateDeviceInfo(info: DeviceInfo) {
        // A linked map keeps the attributes in the order listed here.
        val attributes = linkedMapOf<String, Any>(
            "app_running" to info.appRunning,
            "window_width" to info.windowWdthValue,
            "window_height" to info.windowHeightValue,
            "font_size" to info.fontSize,
            "raw_font_size" to info.rawFontSizeValue,
            "density" to info.density,
            "talkback" to info.talkBackState,
            "device_language" to info.deviceLanguage,
        )
        // A null flavor adds no key rather than a null value.
        info.flavorRunning?.let { attributes["flavor_running"] = it }
        // Traits are empty, so the profile's properties are exactly these attributes.
        val user = UserProfile(linkedMapOf(), attributes)
        repositories.forEach { it.identifyUser(user) }
    }

    override fun startScreen(screen: Screen, screenClass: String?) = trackScreen(screen, screenClass)

    override fun stopScreen() = flush()

    override fun logEvent(event: AnalyticsEvent, params: Map<String, String>) = trackEvent(event, params)
}
