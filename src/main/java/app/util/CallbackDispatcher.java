/*
 * Receiver whose kind picks the target. Kind 0 forwards a FetchResult to the Y_2 held in key, and
 * any other kind delivers it to the receivers waiting on the string key in Fetcher.pendingReplies.
 */
package app.util;

import callbacks.Receiver;

import com.google.android.gms.internal.measurement.Y_2;

import java.util.ArrayList;

public final class CallbackDispatcher implements Receiver {

    public final int kind;

    public final Object key;

    public CallbackDispatcher(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0: {
                FetchResult result = (FetchResult) t;
                // A null result is replaced by a FetchResult with code -3 before forwarding.
                if (result == null) {
                    result = new FetchResult(-3);
                }

                ((Y_2) this.key).o(result);

                break;
            }
            default: {
                FetchResult workResult = (FetchResult) t;
                ArrayList replies;
                synchronized (Fetcher.lock) {

                    replies = (ArrayList) Fetcher.pendingReplies.get((String) this.key);
                    if (replies == null) {
                        return;
                    }

                    // Removing the list inside the lock means only the first dispatch for a key
                    // delivers; later ones find null and return.
                    Fetcher.pendingReplies.remove((String) this.key);
                }

                // Delivery runs after the lock is released, so receivers do not run while holding
                // Fetcher.lock.
                for (int i = 0; i < replies.size(); i++) {
                    ((Receiver) replies.get(i)).accept(workResult);
                }

                break;
            }
        }
    }
}
