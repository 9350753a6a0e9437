/*
 * Each step runs only when its system property is set. Between steps the main looper is idled so
 * that posted work runs. The var activity is replaced by a newly built one when the chosen drawer
 * item starts an activity of this package, so the text dump and the screenshot come from whichever
 * screen is on top. Koin is stopped at the end because the class has no @After.
 */
package com.valvanix.ping

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.valvanix.ping.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of the start (README): Robolectric creates the real App and MainActivity, types
 * -Daddress into the address field and presses Enter, opens the drawer item named -Ddrawer, then
 * prints the texts on screen and writes target/screen.png. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // setup() creates, starts, resumes and shows the activity, so its views exist and are laid
        // out before anything is typed or drawn.
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        System.getProperty("address")?.let { address ->
            val field = activity.findViewById<EditText>(R.id.address_input)!!
            field.setText(address)
            // Only a key-down for Enter is sent, with no key-up.
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            // Waits up to 60 s, idling the looper every 100 ms, until the console text contains
            // "packet loss". When the deadline passes, the run goes on without failing.
            idleUntil(System.currentTimeMillis() + 60_000) { activity.findViewById<TextView>(R.id.console_output)!!.text.contains("packet loss") }
        }
        System.getProperty("drawer")?.let { name ->
            val menu = activity.findViewById<NavigationView>(R.id.nav_view)!!.menu
            // The title match ignores case, so -Ddrawer=settings finds an item titled "Settings".
            // first throws NoSuchElementException when no title matches, which ends the run.
            val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString().equals(name, ignoreCase = true) }
            // Acts on the item as if it were chosen in the drawer, with flags 0.
            menu.performIdentifierAction(item.itemId, 0)
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent from the shadow's queue and is null when the
            // tap started nothing.
            shadowOf(activity).nextStartedActivity?.let { intent ->
                println("started: $intent")
                val component = intent.component
                // Intents for other packages, or with no component, are only printed.
                if (component != null && component.packageName == activity.packageName) {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(component.className) as Class<Activity>
                    // Building with the same intent gives the new activity its extras. The earlier
                    // activity is not torn down; it is just no longer used.
                    activity = Robolectric.buildActivity(type, intent).setup().get()
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        printTexts(root)
        // coerceAtLeast(1) is needed because createBitmap throws for a zero width or height, as
        // happens with a decor view that was never measured.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        val png = File("target/screen.png")
        // use closes the stream even if compress throws. The quality value has no effect on PNG,
        // which is lossless.
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${png.absolutePath}")
        stopKoin()
    }

    /**
     * done() is checked before the deadline, so the method returns at once when the condition
     * already holds. Each round idles the looper and then sleeps 100 ms, so background work has
     * real time to post its results. The method can overshoot the deadline by one round.
     */
    private fun idleUntil(deadline: Long, done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    /**
     * Depth-first walk. An INVISIBLE or GONE view is skipped together with its whole subtree.
     * Buttons and edit fields are TextViews, so their texts are printed too.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
