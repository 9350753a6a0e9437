package drawer

import androidx.drawerlayout.widget.DrawerLayout

/** The drawer listener a [DrawerHost] registers; the host removes it when it is destroyed. */
class DrawerStateListener(val host: Any, val kind: Int) : DrawerLayout.SimpleDrawerListener()
