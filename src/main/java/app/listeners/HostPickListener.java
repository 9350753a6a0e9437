package app.listeners;

import android.os.Bundle;
import android.os.ResultReceiver;

import app.ping.PingFragment;

/** Gets the host picked in the recent-hosts list (its key under "key") and puts it into the address field. */
public final class HostPickListener extends ResultReceiver {
    private final PingFragment fragment;

    public HostPickListener(PingFragment fragment) {
        // With a null handler, send calls onReceiveResult on the sending thread.
        super(null);
        this.fragment = fragment;
    }

    @Override
    protected void onReceiveResult(int which, Bundle picked) {
        // which is the list index and is not read here; picked must carry the "key" entry.
        fragment.getBinding().addressInput.setText(picked.getString("key"));
    }
}
