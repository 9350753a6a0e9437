// Stand-in for Firebase's component factory (com.google.firebase.components.ComponentFactory).
package components;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
