package helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.ui.BaseActivity;

/** The Copy button of the about screen's text dialog: puts the dialog's text on the clipboard. */
public final class ActivityHelper {

    public static void showMessage(BaseActivity activity, String message) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.getTitle(), message));
    }
}
