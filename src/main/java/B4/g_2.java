/*
 * Holds two static f_2 slots: a constant a built from nulls and zero, and a mutable b.
 */
package B4;

public abstract class g_2 {
    public static f_2 b;
    public static final f_2 a = new f_2(null, null, null, 0);
}
