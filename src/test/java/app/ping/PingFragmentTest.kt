/*
 * Robolectric tests of PingFragment hosted in a plain AppCompatActivity. They cover pinging an
 * address, rejecting bad addresses, the host history in default shared preferences, copying the
 * output, the recent-hosts dialog and the in-app review countdown. Each test first sets the ping
 * count preference to 1, so a ping ends after one packet. ping() waits on the view model's job
 * with real sleeps between main-looper idles.
 */
package app.ping

import android.content.ClipboardManager
import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.valvanix.ping.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PingFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * A getter, so each read sees the latest committed history string; it is null when no host was
     * ever stored.
     */
    private val history get() = prefs.getString(app.getString(R.string.settings_key_host_history), null)

    @Before
    fun setUp() {
        // commit, not apply, so the value is written before the fragment reads it.
        prefs.edit().putInt(app.getString(R.string.settings_key_ping_count), 1).commit()
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(): PingFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so the fragment's Material views inflate against it.
        controller.get().setTheme(R.style.Theme_App)
        controller.setup()
        val fragment = PingFragment()
        // commitNow adds the fragment at once, so its binding exists when open returns.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Types the address, presses Enter and waits for the ping process to end. */
    private fun ping(fragment: PingFragment, address: String) {
        fragment.binding.addressInput.setText(address)
        fragment.binding.addressInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // No job means the address was rejected, so there is nothing to wait for.
        val job = fragment.viewModel.pingJob ?: return
        // The loop alternates main-looper idles with 20 ms sleeps for up to 20 s; the final idle
        // delivers results posted after the job ends.
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        idle()
        assertTrue("ping did not end", job.isCompleted)
    }

    @Test
    fun pingShowsOutputAndTheAddressComesBackOnReopen() {
        val fragment = open()
        // A fresh screen with no stored address shows google.com.
        assertEquals("google.com", fragment.binding.addressInput.text.toString())
        ping(fragment, "127.0.0.1")
        val output = fragment.binding.output.text.toString()
        assertTrue(output, output.startsWith("PING 127.0.0.1") && "1 packets transmitted" in output)
        assertNull(fragment.binding.addressLayout.error)
        // A second open shows the last pinged address, so it is kept across fragment instances.
        assertEquals("127.0.0.1", open().binding.addressInput.text.toString())
    }

    @Test
    fun emptyOrInvalidAddressShowsTheErrorAndStartsNothing() {
        val fragment = open()
        // Both an empty string and a text with a space get the invalid-address error.
        for (address in listOf("", "not a host")) {
            ping(fragment, address)
            assertEquals(app.getString(R.string.invalid_address), fragment.binding.addressLayout.error.toString())
        }
        // Neither address started a job or wrote any history.
        assertNull(fragment.viewModel.pingJob)
        assertNull(history)
    }

    @Test
    fun historyKeepsEightHostsNewestLast() {
        prefs.edit().putString(app.getString(R.string.settings_key_host_history), "a.com,localhost,c.com,d.com,e.com,f.com,g.com,h.com").commit()
        val fragment = open()
        ping(fragment, "localhost")
        // Pinging a stored host moves it to the end instead of adding a duplicate, so there are
        // still eight entries.
        assertEquals("a.com,c.com,d.com,e.com,f.com,g.com,h.com,localhost", history)
        ping(fragment, "127.0.0.1")
        // A new host at full size drops the oldest entry, a.com, and is appended last.
        assertEquals("c.com,d.com,e.com,f.com,g.com,h.com,localhost,127.0.0.1", history)
    }

    @Test
    fun copyPutsTheOutputOnTheClipboard() {
        val fragment = open()
        ping(fragment, "localhost")
        shadowOf(fragment.requireActivity()).clickMenuItem(R.id.action_copy)
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals(fragment.binding.output.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun recentHostsListsNewestFirstAndAPickFillsTheField() {
        prefs.edit().putString(app.getString(R.string.settings_key_host_history), "a.com,b.com,localhost").commit()
        val fragment = open()
        shadowOf(fragment.requireActivity()).clickMenuItem(R.id.action_recent_hosts)
        idle()
        val list = (fragment.dialog!!.dialog as AlertDialog).listView
        // The dialog lists the stored history reversed: "a.com,b.com,localhost" shows localhost
        // first.
        assertEquals(listOf("localhost", "b.com", "a.com"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // Position 1 in that reversed order is b.com.
        list.performItemClick(null, 1, 1)
        idle()
        assertEquals("b.com", fragment.binding.addressInput.text.toString())
    }

    // In-app review: after a valid ping the countdown waits (ping count + 1) s, then checks its gates.

    private fun setUpReview(count: Long) {
        // The stored counter is the number of pings before the test's own; the tests pass 9, 0 and
        // 20.
        prefs.edit().putLong(app.getString(R.string.review_ping_counter_key), count).commit()
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
    }

    /**
     * Counts the review code's log lines whose message is showInAppReview, one for each review
     * request.
     */
    private fun reviewRequests() = ShadowLog.getLogsForTag("AbstractInAppReview").count { it.msg == "showInAppReview" }

    @Test
    fun reviewIsRequestedAfterTheTenthPing() {
        setUpReview(9)
        val fragment = open()
        ping(fragment, "127.0.0.1")
        // With a ping count of 1 the countdown lasts (1 + 1) s = 2 s, so 2100 ms passes its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(1, reviewRequests())
        // The request stores its time under the service's timestamp key; here that time must fall
        // within the last minute.
        val asked = prefs.getLong(fragment.firstService.timestampKey(), 0)
        assertTrue(System.currentTimeMillis() - asked < 60_000)
        idle()
        // The request is then followed by a not-successful review-flow log line.
        assertTrue(ShadowLog.getLogsForTag("AbstractInAppReview").any { it.msg.startsWith("Not successful requested review Flow") })
    }

    @Test
    fun noReviewBeforeTenPingsOrWithinAWeek() {
        // With the counter at 0, one ping leaves it below ten, so the 3 s idle passes the 2 s
        // countdown with no request.
        setUpReview(0)
        val fragment = open()
        ping(fragment, "127.0.0.1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Then the counter is 20 but the timestamp is only a minute old: enough pings, but a
        // request within the week, so again none is made.
        prefs.edit().putLong(app.getString(R.string.review_ping_counter_key), 20)
            .putLong(fragment.firstService.timestampKey(), System.currentTimeMillis() - 60_000).commit()
        ping(fragment, "127.0.0.1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0, reviewRequests())
    }

    @Test
    fun aSecondPingCancelsThePendingCountdown() {
        setUpReview(20)
        val fragment = open()
        ping(fragment, "127.0.0.1")
        // One second into the 2 s countdown, a second ping starts a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ping(fragment, "127.0.0.1")
        // 2.5 s after the first ping, its countdown would have ended by now; no request shows it
        // was cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(0, reviewRequests())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 2.5 s after the second ping, its own 2 s countdown has ended and asks once.
        assertEquals(1, reviewRequests())
    }
}
