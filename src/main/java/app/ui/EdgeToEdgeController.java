package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.ActivityController;

import kotlin.jvm.functions.Function0;

/** UI helpers the app's callbacks share (one class under the names the build gave it). */
public final class EdgeToEdgeController {

    /** Runs a fragment's UI work on its activity's UI thread; nothing runs once the fragment has no activity. */
    public static void withActivity(Fragment fragment, Function0<?> block) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment without an activity drops the block; it is not queued.
        if (activity != null) {
            // runOnUiThread runs the block at once when already on the UI thread and posts it
            // otherwise.
            activity.runOnUiThread(block::invoke);
        }
    }

    /** Hands the activity to the controller. */
    public static void apply(ActivityController controller, AppCompatActivity activity, int kind) {
        controller.apply(activity, kind);
    }
}
