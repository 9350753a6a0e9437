// Stand-in for Firebase's deferred handler (com.google.firebase.inject.Deferred.DeferredHandler).
package deferred;

public interface DeferredHandler {
    void handle(ValueProvider provider);
}
