package app.display;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityController;

/** The helper ActivityResultReceiver goes on with: hands the activity to the controller. */
public final class EdgeToEdgeController {
    public static void apply(ActivityController controller, AppCompatActivity activity, int kind) {
        controller.apply(activity, kind);
    }
}
