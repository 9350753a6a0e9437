/*
 * Inflates the main activity's layout and keeps the views the screen needs: the drawer root, the
 * floating action button and the banner FrameLayout.
 */
package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valvanix.ping.R

/** The views of layout activity_main, found by id. */
class ActivityMainBinding(
    @JvmField val root: DrawerLayout,
    @JvmField val appBarMain: AppBarMain,
    @JvmField val content: Content,
) {
    /** The included app_bar_main. */
    class AppBarMain(@JvmField val fab: FloatingActionButton, @JvmField val bannerContainer: FrameLayout)

    /** The screen's content: the ad container is the banner container. */
    class Content(@JvmField val adContainer: FrameLayout)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // The layout is inflated with no parent, so the caller must set root as the content
            // view. A layout whose root is not a DrawerLayout throws ClassCastException.
            val root = inflater.inflate(R.layout.activity_main, null, false) as DrawerLayout
            // One view serves as both appBarMain.bannerContainer and content.adContainer, so
            // hiding either one hides both. The !! throws NullPointerException if the layout has
            // no banner_container.
            val banner = root.findViewById<FrameLayout>(R.id.banner_container)!!
            return ActivityMainBinding(
                root,
                AppBarMain(root.findViewById<FloatingActionButton>(R.id.fab)!!, banner),
                Content(banner),
            )
        }
    }
}
