package helpers;

import app.ui.BaseActivity;

/** The Copy button of the about screen's text dialog: puts the dialog's text on the clipboard. */
public final class ActivityHelper {
    /**
     * The text replaces any earlier clip, under the label "ping".
     */
    public static void showMessage(BaseActivity activity, String message) {
        J2.b_2.q(activity, message);
    }
}
