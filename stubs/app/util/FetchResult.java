// Stand-in for androidx.core.provider.FontRequestWorker.TypefaceResult (package-private in the served core library).
package app.util;

import android.graphics.Typeface;

public final class FetchResult {
    public final Typeface typeface;
    public final int result;

    public FetchResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
