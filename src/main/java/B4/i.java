/*
 * Continuation base that records an arity, which b() returns. toString renders a lambda
 * description through q_2.a when the inherited w is null, and otherwise uses the superclass text.
 */
package B4;

import J4.p_2;
import J4.q_2;

public abstract class i extends c_2 implements J4.f_2 {
    public final int z;

    public i(int arity, z4.d_2 completion) {
        super(completion);
        this.z = arity;
    }

    @Override
    public final int b() {
        return z;
    }

    @Override
    public final String toString() {
        String s;
        if (w == null) {
            p_2.a.getClass();
            s = q_2.a(this);
            J4.h_2.d(s, "renderLambdaToString(...)");
        } else {
            s = super.toString();
        }
        return s;
    }
}
