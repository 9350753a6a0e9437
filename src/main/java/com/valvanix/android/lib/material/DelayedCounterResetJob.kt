package com.valvanix.android.lib.material

import app.ui2.LazyValueSupplier as ActivityAction
import app.ui.EdgeToEdgeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits a short moment, runs the action once enough clicks were counted, then resets the counter.
class DelayedCounterResetJob(private val activity: MaterialAboutActivity.AboutFragment) {
    suspend operator fun invoke() {
        // The 500 ms pause lets rapid clicks accumulate before the count is checked, so five
        // clicks within the window trigger the action.
        delay(500L)
        if (activity.versionClickCount >= 5) {
            EdgeToEdgeController.withActivity(activity, ActivityAction(2, activity))
        }
        // Reset runs whether or not the action fired, so each burst starts from zero.
        activity.versionClickCount = 0
    }
}

/** Starts [job] on [scope]: the version row's taps each start one. */
fun launchCounterReset(scope: CoroutineScope, job: DelayedCounterResetJob): Job = scope.launch { job() }
