package com.valvanix.ping.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.ping.PingFragment
import app.ui.InfoDialog
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.valvanix.android.lib.material.MaterialAboutActivity
import com.valvanix.ping.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun tearDown() = stopKoin()

    private fun tapDrawer(id: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startShowsPingScreenAndReportsDeviceInfo() {
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PingFragment)
        val properties = GlobalContext.get().get<FirebaseAnalytics>().a.userProperties
        assertEquals(activity.getString(R.string.app_name), properties["app_running"])
        assertTrue(properties.containsKey("window_width"))
    }

    @Test
    fun drawerItemsDoTheirJobs() {
        tapDrawer(R.id.this_app_about)
        assertEquals(MaterialAboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tapDrawer(R.id.settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tapDrawer(R.id.support_us)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(activity.getString(R.string.support_us_url), view.dataString)
    }

    @Test
    fun rateAppWithoutStoreShowsInfoDialog() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).checkActivities(true)
        tapDrawer(R.id.rate_app)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InfoDialog>().single()
        assertEquals(activity.getString(R.string.error_app_store_not_available), dialog.requireArguments().getString("message"))
    }

    @Test
    fun backClosesOpenDrawerFirstThenAsksForASecondPress() {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        val states = mutableListOf<Int>()
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                states += newState
            }
        })
        drawer.openDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        assertEquals(listOf(DrawerLayout.STATE_SETTLING), states)
        assertEquals(0, ShadowToast.shownToastCount())
        drawer.closeDrawer(GravityCompat.START, false)
        // with the drawer closed, the first back only asks for a second one within 2 s
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(activity.isFinishing)
    }
}
