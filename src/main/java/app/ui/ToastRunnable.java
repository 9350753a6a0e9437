/*
 * Shows a toast with a fixed message against an activity when run, so it can be posted through
 * runOnUiThread; mode 0 gives a short toast and any other mode a long one.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {

    /**
     * 0 maps to a duration of 0 (Toast.LENGTH_SHORT); any other value maps to 1
     * (Toast.LENGTH_LONG).
     */
    public final int mode;
    public final BaseActivity activity;
    public final String message;

    public ToastRunnable(BaseActivity baseActivity, String str, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // Both branches null-check the activity and the message first, so a null fails
                // before any toast is built.
                Intrinsics.checkNotNullParameter(baseActivity, "ctx");
                String str = this.message;
                Intrinsics.checkNotNullParameter(str, "str");
                Toast.makeText(baseActivity, str, 0).show();
                break;
            default:
                BaseActivity baseActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity2, "ctx");
                String str2 = this.message;
                Intrinsics.checkNotNullParameter(str2, "str");
                Toast.makeText(baseActivity2, str2, 1).show();
                break;
        }
    }
}
