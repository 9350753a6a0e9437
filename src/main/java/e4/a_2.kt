package e4

import analytics.AnalyticsHelper
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.log.Logger
import com.google.android.gms.tasks.Task
import com.valvanix.ping.R
import review.ReviewFlowCallback

/**
 * The in-app review helper (log tag "AbstractInAppReview"): the ping counter and the time of the
 * last review request that the review countdown's gates read, kept in the default preferences.
 */
class a_2(val context: Context, val analytics: AnalyticsHelper?) : ReviewFlowCallback {
    val preferences = Preferences(PreferenceManager.getDefaultSharedPreferences(context))
    val availability = Availability(context)

    fun timestampKey() = "in_app_review_requested_at"

    /** Counts one more ping. */
    fun countPing() {
        // The counter key comes from resources, so its readers must use the same string resource.
        val key = context.getString(R.string.review_ping_counter_key)
        // A missing key reads 0, so the first ping stores 1.
        preferences.putLong(key, preferences.getLong(key) + 1)
    }

    override fun onReviewFlowComplete(task: Task<*>) = Logger.debug("AbstractInAppReview", "review flow complete, successful: ${task.isSuccessful}")

    class Preferences(private val prefs: SharedPreferences) {
        fun getLong(key: String): Long = prefs.getLong(key, 0L)

        // apply updates memory at once and writes to disk later.
        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    }

    /** The Play review flow is offered only to an install from Google Play. */
    class Availability(private val context: Context) {
        @Suppress("DEPRECATION")
        fun isAvailable() = context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending"
    }
}
