// Stand-in for Firebase's component container (com.google.firebase.components.ComponentContainer), a type only.
package components;

public interface DependencyContainer {
}
