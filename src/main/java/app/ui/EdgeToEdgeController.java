package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/** Runs a fragment's UI work on its activity's UI thread; nothing runs once the fragment has no activity. */
public final class EdgeToEdgeController {

    public static void withActivity(Fragment fragment, Function0<?> block) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(block::invoke);
        }
    }
}
