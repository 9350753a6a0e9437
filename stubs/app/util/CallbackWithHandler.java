// Stand-in for androidx.core.provider.CallbackWithHandler (package-private in the served core library), which app/util/CallbackDispatcher kind 0 hands the font result to.
package app.util;

public interface CallbackWithHandler {
    void onTypefaceResult(FetchResult result);
}
