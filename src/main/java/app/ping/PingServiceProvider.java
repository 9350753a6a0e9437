package app.ping;

import app.res.ResourceProvider;

public final class PingServiceProvider extends J4.i implements I4.a_2 {
    public final int kind;
    public final PingFragment fragment;

    public PingServiceProvider(PingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;

        super(0);
    }

    @Override
    public final Object a() {
        // Kind 3 and above return the fragment itself, which serves as the owner for the view
        // model.
        switch (this.kind) {
            case 0:
                return e5.b_2.u(this.fragment).a(J4.p_2.a(e4.a_2.class), null, null);
            case 1:
                return e5.b_2.u(this.fragment).a(J4.p_2.a(n4.b_2.class), null, null);
            case 2:
                return e5.b_2.u(this.fragment).a(J4.p_2.a(ResourceProvider.class), null, null);
            default:
                return this.fragment;
        }
    }
}
