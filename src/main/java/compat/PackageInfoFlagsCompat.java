package compat;

import android.content.pm.PackageManager;

/** The flags the app reads its own package info with: none. */
public final class PackageInfoFlagsCompat {

    /**
     * PackageInfoFlags exists only from API 33; calling this on older devices fails.
     */
    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
