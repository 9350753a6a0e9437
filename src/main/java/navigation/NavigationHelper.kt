package navigation

import android.app.Activity

/** Navigation from [activity]. */
class NavigationHelper(val activity: Activity)
