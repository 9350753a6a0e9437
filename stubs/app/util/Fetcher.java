// Stand-in for androidx.core.provider.FontRequestWorker (package-private in the served core library): its reply lock and pending replies, and the font fetch, whose body is not in the first commit.
package app.util;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public final class Fetcher {
    public static final Object lock = new Object();
    public static final HashMap pendingReplies = new HashMap();

    public static FetchResult fetch(String name, Context context, List requests, int style) {
        throw new UnsupportedOperationException("FontRequestWorker.getFontSync is not in the first commit");
    }
}
