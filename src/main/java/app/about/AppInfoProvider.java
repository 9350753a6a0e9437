/*
 * Serves as the initializer of the two Lazy values in AboutDependencies: kind 0 yields the app's
 * label, and any other kind yields a version string. Both branches read the PackageInfo of the
 * app's own package from PackageManager, using the flags overload on API 33 and later. Any
 * throwable, including the checked NameNotFoundException, leaves invoke unchanged through rethrow.
 */
package app.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import compat.PackageInfoFlagsCompat;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolves the app name (kind 0) or the version string (any other kind)
 * for [AboutDependencies].
 */
public final class AppInfoProvider implements Function0 {

    public final int kind;
    public final AboutDependencies owner;

    public AppInfoProvider(AboutDependencies owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    Context context = owner.context;
                    PackageManager pm = context.getPackageManager();
                    PackageInfo info = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? pm.getPackageInfo(context.getPackageName(), PackageInfoFlagsCompat.defaultFlags())
                        : pm.getPackageInfo(context.getPackageName(), 0);
                    Integer labelRes = info.applicationInfo != null ? info.applicationInfo.labelRes : null;
                    // A labelRes of 0 means there is no label resource, and getString(0) would
                    // fail, so it is treated like a missing applicationInfo.
                    if (labelRes != null && labelRes == 0) labelRes = null;
                    if (labelRes != null) {
                        String name = context.getString(labelRes);
                        if (name != null) {
                            return name;
                        }
                    }
                    // Returned when no label resource is found.
                    return "TestApplication";
                }
                default: {
                    Context context = owner.context;
                    PackageManager pm = context.getPackageManager();
                    PackageInfo info = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? pm.getPackageInfo(context.getPackageName(), PackageInfoFlagsCompat.defaultFlags())
                        : pm.getPackageInfo(context.getPackageName(), 0);
                    // A null versionName becomes empty, so a version code of 7 then gives "#7";
                    // with a name it gives, for example, "1.2#7".
                    String versionName = info.versionName != null ? info.versionName : "";
                    // getLongVersionCode exists from API 28; earlier releases only have the int
                    // versionCode field.
                    long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        ? info.getLongVersionCode()
                        : info.versionCode;
                    return versionName + "#" + versionCode;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Throws any throwable unchecked, so checked exceptions pass through unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException arises and the original
        // throwable propagates. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
