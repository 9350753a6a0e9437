/*
 * After a one-second delay, passes the activity to u0_2.e.
 */
package app.settings

import X2.u0_2
import com.valvanix.ping.ui.MainActivity
import kotlinx.coroutines.delay

suspend fun delayedActivityTask(activity: MainActivity) {
    delay(1000)
    u0_2.e(activity, activity, 3)
}
