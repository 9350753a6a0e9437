// Stand-in for com.google.firebase.components.ComponentContainer (Firebase is not served here): e = setOf(Qualified).
package O2;

import java.util.Set;

public interface v_2 {
    Set e(t_2 qualified);
}
