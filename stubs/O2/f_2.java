// Stand-in for com.google.firebase.components.ComponentFactory (Firebase is not served here): b = create.
package O2;

public interface f_2 {
    Object b(v_2 container);
}
