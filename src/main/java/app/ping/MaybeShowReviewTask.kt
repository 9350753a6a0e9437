package app.ping

import android.content.Context
import android.util.Log
import analytics.AnalyticsEvent
import app.log.Logger
import app.monetization.Monetization
import app.consent.CompletionListener
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.Y_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.delay
import java.util.Date
import java.util.Locale

suspend fun maybeShowReviewTask(viewModelOwner: PingFragment) {
        // The wait grows with the ping count, so a count of 4 waits 5000 ms.
        val delayTime = (viewModelOwner.viewModel.loadPingCount() + 1) * 1000L
        delay(delayTime)
        // A fragment state of 7 or more means it is resumed
        Logger.log("PingFragment", "maybeShowInAppReview, visible: ${viewModelOwner.isVisible}, resumed: ${viewModelOwner.isResumed}")
        // Both checks run again after the delay, so a fragment that is hidden or no longer resumed
        // shows nothing.
        if (viewModelOwner.isVisible && viewModelOwner.isResumed) {
            val monetization = viewModelOwner.secondService
            // Only the FREE and GOOGLE_PLAY monetization types can ask for a review.
            val isFreeOrPlay = monetization.monetizationType.value == Monetization.MonetizationType.FREE ||
                    monetization.monetizationType.value == Monetization.MonetizationType.GOOGLE_PLAY
            if (isFreeOrPlay) {
                val review = viewModelOwner.firstService
                val activity = viewModelOwner.requireActivity()
                val context: Context = review.context
                val countKey = context.getString(2131886470)
                val preferences = review.preferences
                // Needs a count of at least 10 and a stored time older than one week
                if (preferences.getLong(countKey) >= 10 &&
                    preferences.getLong(review.timestampKey()) + 604800000L < Date().time &&
                    review.availability.isAvailable()
                ) {
                    Logger.log("AbstractInAppReview", "showInAppReview")
                    val analytics = review.analytics
                    // The request is logged before the outcome is known, so it counts attempts and
                    // not shown reviews.
                    analytics?.logEvent(AnalyticsEvent.IN_APP_REVIEW_REQUESTED, emptyMap())
                    val applicationContext = context.applicationContext
                    // The application context is preferred so the service does not keep the
                    // activity alive.
                    val reviewContext = applicationContext ?: context
                    val reviewManager = ReviewManagerFactory.create(reviewContext)
                    // The time is stored when the flow is asked, so the next request waits a week.
                    preferences.putLong(review.timestampKey(), Date().time)
                    // Code 2 picks how the listener reacts, and it runs for both the failed and
                    // the posted task.
                    @Suppress("UNCHECKED_CAST") // the listener's class serves several roles, so it is a raw OnCompleteListener
                    val listener = CompletionListener(review, reviewManager, activity, 2) as OnCompleteListener<ReviewInfo>
                    reviewManager.requestReviewFlow().addOnCompleteListener(listener)
                }
            }
        }
    }

/** The launch block PingEventHandler creates after each valid ping: counts the ping, then runs [maybeShowReviewTask]. */
class ReviewCountdownTask(
    private val viewModelOwner: PingFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModelOwner.firstService.countPing()
        maybeShowReviewTask(viewModelOwner)
    }
}
