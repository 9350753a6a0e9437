package app.ping

import android.content.Context
import android.util.Log
import app.analytics.AnalyticsEvent
import app.logging.Logger
import app.monetization.Monetization
import app.review.ReviewCompletionListener
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.Y_2
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.delay
import java.util.Date
import java.util.Locale

suspend fun maybeShowReviewTask(viewModelOwner: PingFragment) {
        // The wait grows with the ping count, so a count of 4 waits 5000 ms.
        val delayTime = (viewModelOwner.viewModel.loadPingCount() + 1) * 1000L
        delay(delayTime)
        // A fragment state of 7 or more means it is resumed
        Logger.log("PingFragment", "maybeShowInAppReview, visible: ${viewModelOwner.B()}, resumed: ${viewModelOwner.w >= 7}")
        // Both checks run again after the delay, so a fragment that is hidden or no longer resumed
        // shows nothing.
        if (viewModelOwner.B() && viewModelOwner.w >= 7) {
            val monetization = viewModelOwner.secondService
            // Only the FREE and GOOGLE_PLAY monetization types can ask for a review.
            val isFreeOrPlay = monetization.monetizationType.value == Monetization.MonetizationType.FREE ||
                    monetization.monetizationType.value == Monetization.MonetizationType.GOOGLE_PLAY
            if (isFreeOrPlay) {
                val review = viewModelOwner.firstService
                val activity = viewModelOwner.T()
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
                    val requestArgs = arrayOfNulls<Any>(1)
                    val reviewService = B2.h_2(reviewContext)
                    val reviewManager = Y_2(reviewService)
                    val service = reviewManager.x as B2.h_2
                    requestArgs[0] = service.b
                    val playLogger = B2.h_2.c
                    playLogger.D("requestInAppReview (%s)", *requestArgs)
                    val connection = service.a
                    val task: U1.f_2
                    // Without a service connection the request fails at once with an error task
                    if (connection == null) {
                        val noArgs = arrayOfNulls<Any>(0)
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e(
                                "PlayCore",
                                u3.c_2.F(
                                    playLogger.x as String,
                                    "Play Store app is either not installed or not the official version",
                                    *noArgs
                                )
                            )
                        }
                        val locale = Locale.getDefault()
                        // The error code and lookup key are both -1, and the description is added
                        // only when -1 is a key in D2.a_2.a.
                        val errorCode: Int = -1
                        val errorNames = D2.a_2.a
                        val errorKey: Int = -1
                        val message = String.format(
                            locale, "Review Error(%d): %s", errorCode,
                            if (!errorNames.containsKey(errorKey)) ""
                            else (errorNames[errorKey] as String?) +
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                    (D2.a_2.b[errorKey] as String?) + ")"
                        )
                        val status = Status(-1, message, null, null)
                        val exception = B2.a_2(status)
                        // The task is failed at once with the error, so the listener still runs on
                        // this path.
                        task = U1.f_2()
                        task.n(exception)
                    } else {
                        val source = TaskCompletionSource<Any?>()
                        val request = B2.f_2(service, source, source)
                        val runnable = C2.h_2(connection, source, source, request)
                        // The request is posted to the connection's handler, and its outcome comes
                        // back through source.
                        connection.a().post(runnable)
                        task = source.a
                    }
                    // Code 2 picks how the listener reacts, and it runs for both the failed and
                    // the posted task.
                    task.l(ReviewCompletionListener(review, reviewManager, activity, 2))
                }
            }
        }
    }
