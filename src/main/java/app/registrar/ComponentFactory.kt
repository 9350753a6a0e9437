/*
 * One class implements several callback interfaces. apply lists, from a SQLite database, the
 * transport contexts that still have events. b uses kind to pick which registrar factory builds a
 * component from the container. g copies an inset value into a view's bottom margin.
 */
package app.registrar

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import android.widget.RelativeLayout
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.valvanix.ping.ui.MainActivity
import f1.i
import O2.f_2
import O2.t_2
import O2.v_2
import R.m0_2
import R.s_2
import x2.x_2

class ComponentFactory(val kind: Int): f_2, m1.f_2, s_2, x_2 {

    /**
     * Builds one entry per distinct transport context referenced by at least one event. The join
     * drops contexts without events, DISTINCT removes repeats, and no rows give an empty list. The
     * argument must be a SQLiteDatabase, or the cast throws.
     */
    override fun apply(database: Any?): Any? {
        val query = (database as SQLiteDatabase).rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf<String>()
        )
        val arrayList = ArrayList<Any>()
        try {
            while (query.moveToNext()) {
                // Columns are read by position: 1 is backend_name, 2 is priority and 3 is extras.
                // Column 0, the id, is not read.
                val builder = i.a()
                builder.D(query.getString(1))
                builder.z = p1.a_2.b(query.getInt(2))
                val string = query.getString(3)
                // Null extras stay null, and any other value is Base64-decoded with default flags.
                if (string == null) {
                    builder.y = null
                } else {
                    builder.y = Base64.decode(string, 0)
                }
                arrayList.add(builder.g())
            }
        } finally {
            // The cursor is closed in finally, so it is released even when decoding or building
            // throws.
            query.close()
        }
        return arrayList
    }


    /**
     * The kind values 0, 2, 4 and 6 to 10 pick their own factory. Every other value, for example
     * 1, 3 or 5, falls through to FirebaseSessionsRegistrar.b.
     */
    override fun b(container: v_2): Any? {
        when (kind) {
            0 -> {
                return TransportRegistrar.a(container)
            }

            2 -> {
                return FirebaseInstallationsRegistrar.a(container)
            }

            4 -> {
                val libraryVersions = container.e(t_2.a(u3.a_2::class.java))
                // Lazily create the shared registrar under a class lock
                var registrar = u3.c_2.y
                // The second read inside the lock stops two threads that both saw null from each
                // creating and storing an instance.
                if (registrar == null) {
                    synchronized(u3.c_2::class.java) {
                        registrar = u3.c_2.y
                        if (registrar == null) {
                            registrar = u3.c_2()
                            u3.c_2.y = registrar
                        }
                    }
                }
                return u3.b_2(libraryVersions, registrar)
            }

            6 -> {
                return FirebaseSessionsRegistrar.f(container)
            }

            7 -> {
                return FirebaseSessionsRegistrar.e(container)
            }

            8 -> {
                return FirebaseSessionsRegistrar.d(container)
            }

            9 -> {
                return FirebaseSessionsRegistrar.c(container)
            }

            10 -> {
                return FirebaseSessionsRegistrar.a(container)
            }
        }
        return FirebaseSessionsRegistrar.b(container)
    }

    /**
     * Copies field d of the value from insets.a.f(7) into the view's bottom margin. The view must
     * have RelativeLayout parameters, or the cast throws.
     */
    override fun g(view: View, insets: m0_2): m0_2 {
        val defaultNavigation = MainActivity.DEFAULT_START_TAB
        val windowInsets: m0_2 = insets
        val bottomInsets: I.c_2 = windowInsets.a.f(7)
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = bottomInsets.d
        view.layoutParams = layoutParams
        return m0_2.b
    }
}
