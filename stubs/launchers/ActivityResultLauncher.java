// Stand-in for androidx.activity.result.ActivityResultLauncher as the decompiled copy in app/activity/result extends it (no members of its own are called).
package launchers;

public abstract class ActivityResultLauncher {
}
