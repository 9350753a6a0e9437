/*
 * Static helpers for the platform back-dispatch API: find a view's dispatcher, wrap a Runnable as
 * a back callback, and register or unregister it at overlay priority. The Object parameters are
 * cast on use, so a wrong type throws ClassCastException.
 */
package app.compat;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import callbacks.BackCallback;

import java.util.Objects;

public abstract class BackDispatchHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    /**
     * Rejects a null onBack when the callback is created, not later when back is invoked.
     */
    public static OnBackInvokedCallback createBackCallback(Runnable onBack) {
        Objects.requireNonNull(onBack);
        return new BackCallback(2, onBack);
    }

    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
