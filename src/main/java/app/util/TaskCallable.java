package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Runs the fetch for a single request (kind 0) or for a list of requests (any other kind).
 */
public final class TaskCallable implements Callable {

    public final int kind;
    public final String name;
    public final Context context;
    public final Object argument;
    public final int flags;

    public TaskCallable(final String name, final Context context, final Object argument, final int flags, final int kind) {
        this.kind     = kind;
        this.name     = name;
        this.context  = context;
        this.argument = argument;
        this.flags    = flags;
    }

    /**
     * Fetches the result; a failing list fetch yields a result with code -3.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Unmodifiable one-element list that rejects a null request.
                ArrayList<Object> list = new ArrayList<>(1);
                // A null argument throws here instead of in Fetcher.
                list.add(Objects.requireNonNull((FetchRequest) this.argument));
                List requests = Collections.unmodifiableList(list);
                // Unlike the list kind, a failure here propagates to the caller.
                FetchResult result = Fetcher.fetch(this.name, this.context, requests, this.flags);
                return result;
            }
            default: {
                FetchResult result;
                try {
                    result = Fetcher.fetch(this.name, this.context, (List) this.argument, this.flags);
                }
                catch (Throwable e) {
                    // Any failure, including Errors, becomes the -3 result, so callers never see
                    // the exception.
                    result = new FetchResult(-3);
                }
                return result;
            }
        }
    }
}
