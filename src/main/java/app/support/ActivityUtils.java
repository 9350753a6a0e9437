/*
 * Static helpers that build a class loader for a dex path and let an activity show over the lock
 * screen.
 */
package app.support;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

/**
 * Wrappers for APIs added in API level 27.
 */
public abstract class ActivityUtils {
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String dexPath) {
        // Classes are looked up in dexPath before parent is consulted.
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void setShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void noOp() {}
}
