package tracking

/** The device as MainActivity measures it at start; analytics.AnalyticsTracker reports it as user properties. */
data class DeviceInfo(
    val appRunning: String,
    val flavorRunning: String?,
    val windowWdthValue: String,
    val windowHeightValue: String,
    val fontSize: String,
    val rawFontSizeValue: String,
    val density: String,
    val talkBackState: Boolean,
    val deviceLanguage: String,
)
