package app.ads;

import J4.h_2;

import app.display.EdgeToEdgeController;

import android.os.Bundle;
import android.os.ResultReceiver;

import h.j_2;

/**
 * Reacts to a result sent to it: continues with the controller or closes the activity.
 */
public final class ActivityResultReceiver extends ResultReceiver {

    public final ActivityController controller;

    public final j_2 activity;

    public ActivityResultReceiver(ActivityController controller, j_2 activity) {
        // Without a handler, results are delivered on the thread that sends them.
        super(null);
        this.controller = controller;
        this.activity = activity;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        h_2.e(bundle, "resultData");
        j_2 activity = this.activity;
        // -1 is the value of Activity.RESULT_OK; every other code removes the activity's task.
        if (resultCode == -1) {
            EdgeToEdgeController.apply(this.controller, activity, 2);
        } else {
            activity.finishAndRemoveTask();
        }
    }
}
