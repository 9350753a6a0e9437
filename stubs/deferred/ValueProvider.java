// Stand-in for Firebase's provider (com.google.firebase.inject.Provider).
package deferred;

public interface ValueProvider {
    Object get();
}
