/*
 * Robolectric tests of the about screen, a preference fragment inside MaterialAboutActivity. They
 * cover its name and version rows, the mail rows that open an email chooser, the store and privacy
 * pages, and the dialog shown when no app can handle a launch. They also cover the diagnostics
 * dialog opened by five quick taps on the version row. Each test opens a fresh activity in open()
 * and finds the rows by preference key.
 */
package com.valvanix.android.lib.material

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.ui.InfoDialog
import com.valvanix.ping.R
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaterialAboutActivityTest {
    @After
    fun tearDown() = stopKoin()

    private lateinit var activity: MaterialAboutActivity
    private lateinit var fragment: MaterialAboutActivity.AboutFragment

    @Before
    fun open() {
        activity = Robolectric.buildActivity(MaterialAboutActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.about_fragment_container) as MaterialAboutActivity.AboutFragment
    }

    private fun row(key: String) = fragment.findPreference<Preference>(key)

    private fun click(key: String) = row(key)!!.performClick()

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms each time, which gives work
     * off the main thread about 5 s before the test fails.
     */
    private fun <T : Any> idleUntil(get: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * The started activity is a chooser, and the mail intent itself is its EXTRA_INTENT.
     */
    private fun nextMail(): Intent = idleUntil { shadowOf(activity).nextStartedActivity }.getParcelableExtra(Intent.EXTRA_INTENT)!!

    @Test
    fun showsNameAndVersionAndNoProRowWithoutProId() {
        assertEquals("Ping", row("pref_about_app_name")!!.title)
        // The summary reads 1.0#1, the same text the mail subjects below repeat.
        assertEquals("1.0#1", row("pref_about_version")!!.summary)
        // There is no get-pro row in this setup, while the privacy row does exist.
        assertNull(row("pref_about_get_pro_version"))
        assertNotNull(row("pref_privacy_policy"))
    }

    @Test
    fun mailRowsOpenAnEmailChooser() {
        click("pref_about_feedback")
        val feedback = nextMail()
        // The subject joins the app name, the version text and the row's purpose.
        assertEquals("Ping 1.0#1 Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT))
        assertArrayEquals(arrayOf("support@example.com"), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL))
        click("pref_about_translate")
        assertEquals("Ping 1.0#1 Translate", nextMail().getStringExtra(Intent.EXTRA_SUBJECT))
        click("pref_about_report_bug")
        val bug = nextMail()
        assertEquals("Ping 1.0#1 Bug Report", bug.getStringExtra(Intent.EXTRA_SUBJECT))
        assertArrayEquals(arrayOf("support@example.com"), bug.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The bug report's body is the diagnostics JSON, so it parses and has a device object.
        assertTrue(JSONObject(bug.getStringExtra(Intent.EXTRA_TEXT)!!).has("device"))
    }

    @Test
    fun moreAppsAndPrivacyPolicyOpenPages() {
        click("pref_about_more_apps")
        // The more-apps page address carries a pub: query with the publisher name.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("pub:Example Publisher"))
        click("pref_privacy_policy")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://example.com/privacy", page.dataString)
    }

    @Test
    fun failedLaunchShowsNoSuitableApp() {
        // checkActivities(true) makes a start with no matching activity fail, so the launch-error
        // path runs.
        shadowOf(activity.application).checkActivities(true)
        click("pref_privacy_policy")
        // The no-app dialog is tagged InfoDialog4; the diagnostics dialog below uses InfoDialog1.
        val dialog = idleUntil { activity.supportFragmentManager.findFragmentByTag("InfoDialog4") }
        assertEquals("No suitable app found", dialog.requireArguments().getString("message"))
    }

    @Test
    fun fiveQuickTapsShowDiagnosticsThatCopyCopies() {
        repeat(5) { click("pref_about_version") }
        // The 600 ms idle runs the delayed work queued by the taps before the dialog is looked
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val dialog = idleUntil { activity.supportFragmentManager.findFragmentByTag("InfoDialog1") } as InfoDialog
        val json = dialog.requireArguments().getString("message")!!
        assertTrue(JSONObject(json).has("memory"))
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The neutral button copies the dialog's message text to the clipboard unchanged.
        assertEquals(json, activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }
}
