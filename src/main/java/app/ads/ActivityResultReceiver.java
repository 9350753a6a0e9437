/*
 * Result callback for an activity: result code -1 (Activity.RESULT_OK) runs
 * EdgeToEdgeController.apply with the controller, the activity and mode 2, and any other code
 * finishes the activity and removes its task.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import app.ui.EdgeToEdgeController;

import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityResultReceiver extends ResultReceiver {

    public final ActivityController controller;

    public final AppCompatActivity activity;

    public ActivityResultReceiver(ActivityController controller, AppCompatActivity activity) {
        // With a null Handler, onReceiveResult runs directly on whichever thread sends the result.
        super(null);
        this.controller = controller;
        this.activity = activity;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        // A null result bundle throws here before any branch runs.
        Intrinsics.checkNotNullParameter(bundle, "resultData");
        AppCompatActivity activity = this.activity;
        if (resultCode == -1) {
            EdgeToEdgeController.apply(this.controller, activity, 2);
        } else {
            activity.finishAndRemoveTask();
        }
    }
}
