// Stand-in for Firebase's lazy value (com.google.firebase.components.Lazy).
package components;

public interface LazyValue {
    Object get();
}
