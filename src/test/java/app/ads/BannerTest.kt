/*
 * Robolectric tests of the main screen's banner ad in a 360x640 dp window. The consent status set
 * before start decides whether an AdView is added to the ad container. The banner's size and
 * lifecycle state follow the activity. A failed load either collapses the banner or hides the
 * whole container, depending on the error's domain.
 */
package app.ads

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.internal.client.zzex
import com.google.android.ump.UserMessagingPlatform
import com.valvanix.ping.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BannerTest {
    @After
    fun tearDown() = stopKoin()

    /** Starts the main screen with the given UMP consent status and waits for its consent start. */
    private fun start(consentStatus: Int) = run {
        // The status is written before the activity is built, so the consent check at start reads
        // it.
        UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).consentStatus = consentStatus
        Robolectric.buildActivity(MainActivity::class.java).setup().also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /**
     * Only AdView children count, so any other views in the container are ignored.
     */
    private fun banners(activity: MainActivity) = activity.binding.content.adContainer.let { c ->
        (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<AdView>()
    }

    @Test
    fun consentGivenLoadsOneAdaptiveBannerTiedToTheLifecycle() {
        val controller = start(3)
        val banner = banners(controller.get()).single()
        // The adaptive size takes its 360 width from the w360dp qualifier in the test config.
        assertEquals("360x56", banner.adSize.toString())
        // The height is WRAP_CONTENT until a load fails; a failure sets it to 0, as the next test
        // shows.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.layoutParams.height)
        assertEquals(19, zzex.e().g.testDeviceIds.size)
        // state follows the activity: resumed after setup, then paused and destroyed as the
        // controller moves the activity through those stages.
        assertEquals("resumed", banner.state)
        controller.pause()
        assertEquals("paused", banner.state)
        controller.stop().destroy()
        assertEquals("destroyed", banner.state)
    }

    @Test
    fun failedLoadCollapsesAndOnlyAnAdsNoFillRunsTheFallback() {
        val activity = start(1).get()
        val banner = banners(activity).single()
        val container = activity.binding.content.adContainer
        // A failure from the mediation domain only collapses the banner to height 0 and leaves the
        // container visible.
        banner.adListener!!.onAdFailedToLoad(LoadAdError(3, "No fill", "com.google.android.gms.ads.mediation"))
        assertEquals(0, banner.layoutParams.height)
        assertEquals(View.VISIBLE, container.visibility)
        // The same code from the ads domain hides the whole container; this is the fallback the
        // test name refers to.
        banner.adListener!!.onAdFailedToLoad(LoadAdError(3, "No fill", "com.google.android.gms.ads"))
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun withoutConsentNoBanner() {
        // With status 2 the container holds no AdView.
        assertEquals(0, banners(start(2).get()).size)
    }
}
