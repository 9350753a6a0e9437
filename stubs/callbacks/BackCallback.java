// Stand-in for appcompat's OnBackInvokedCallback lambda (AppCompatDelegateImpl.Api33Impl), which runs the Runnable target on back.
package callbacks;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        ((Runnable) target).run();
    }
}
