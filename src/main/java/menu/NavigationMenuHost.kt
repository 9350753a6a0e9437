package menu

import android.view.MenuItem
import com.google.android.material.navigation.NavigationView

/** A screen whose navigation drawer items are handled by [onDrawerItemSelected]. */
interface NavigationMenuHost : NavigationView.OnNavigationItemSelectedListener {
    fun onDrawerItemSelected(item: MenuItem)

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        onDrawerItemSelected(item)
        // Returning true marks every item as selected, even one the host ignores.
        return true
    }
}
