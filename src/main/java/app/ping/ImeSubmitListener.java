/*
 * Starts a ping from the address field when Enter is pressed down and consumes that event, while
 * every other key or action is passed on by returning false.
 */
package app.ping;

import android.view.KeyEvent;
import android.view.View;

public final class ImeSubmitListener implements View.OnKeyListener {
    public final PingFragment fragment;

    public ImeSubmitListener(PingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PingFragment v = fragment;
        // Enter key pressed down
        if (event.getAction() == 0 && keyCode == 66) {
            v.ping();

            return true;
        }

        return false;
    }
}
