package J2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** The app's clipboard helper (this role of the merged class only). */
public final class b_2 {
    /** Puts text on the clipboard as plain text. */
    public static void q(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is "ping", and each call replaces whatever clip was on the clipboard
        // before.
        clipboard.setPrimaryClip(ClipData.newPlainText("ping", text));
    }
}
