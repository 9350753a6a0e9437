/*
 * Kinds 0 to 3 each select one class to resolve for the MainActivity, and any other kind falls
 * back to d_2. Each call to a repeats the lookup, since nothing is cached here.
 */
package app.settings;

import G3.d_2;

import J4.i;
import J4.p_2;

import app.system.ActivityLauncher;

import com.valvanix.ping.ui.MainActivity;

// Resolves one of the activity's dependencies from its scope, chosen by kind.
public final class ServiceLookup extends i implements I4.a_2 {
    /**
     * Fixed at construction; every value outside 0 to 3 takes the default branch.
     */
    public final int kind;
    public final MainActivity activity;

    public ServiceLookup(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;

        super(0);
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return e5.b_2.u(this.activity).a(p_2.a(R3.b_2.class), null, null);
            case 1:
                return e5.b_2.u(this.activity).a(p_2.a(n4.b_2.class), null, null);
            case 2:
                return e5.b_2.u(this.activity).a(p_2.a(ActivityLauncher.class), null, null);
            case 3:
                return e5.b_2.u(this.activity).a(p_2.a(G3.c_2.class), null, null);
            default:
                return e5.b_2.u(this.activity).a(p_2.a(d_2.class), null, null);
        }
    }
}
