// Stand-in for com.google.firebase.components.Qualified (Firebase is not served here): a = unqualified(Class).
package O2;

public final class t_2 {
    public final Class type;

    public t_2(Class type) {
        this.type = type;
    }

    public static t_2 a(Class type) {
        return new t_2(type);
    }
}
