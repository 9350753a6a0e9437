package analytics

import android.content.Context

/** The app's context and its configuration strings, for the device info MainActivity reports. */
class AppInfo(context: Context) {
    val contextProvider = ContextProvider(context)
    val config = Config(context)

    class ContextProvider(val context: Context)

    class Config(private val context: Context) {
        /** The string resource named [key] (e.g. "app_name"), or "" when the app has none. */
        fun getString(key: String): String {
            // getIdentifier returns 0 when this package has no string resource with that name.
            val id = context.resources.getIdentifier(key, "string", context.packageName)
            // A missing key gives "" rather than a Resources.NotFoundException.
            return if (id == 0) "" else context.getString(id)
        }
    }
}
