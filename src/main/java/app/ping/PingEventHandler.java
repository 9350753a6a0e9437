package app.ping;

import S4.Z;
import S4.v_2;

import androidx.lifecycle.V_2;

import app.common.Logger;

import java.io.Serializable;

/**
 * This is an adapter for the two-argument flow collector. Kind 0 handles one-shot events and any
 * other kind renders state.
 */
public final class PingEventHandler implements I4.p_2, J4.f_2, Serializable {
    public final int kind;
    public final PingFragment fragment;
    public final String handlerName;
    public final String signature;
    public final boolean flag;
    public final int arity;

    public PingEventHandler(PingFragment fragment, String handlerName, String signature, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.handlerName = handlerName;
        this.signature = signature;
        this.flag = false;
        this.arity = 2;
    }

    @Override
    public final int b() {
        return this.arity;
    }

    @Override
    public final Object h(Object object, Object object2) {
        x4.k_2 unit = x4.k_2.a;
        PingFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                PingViewEvent event = (PingViewEvent) object;
                z4.d_2 continuation = (z4.d_2) object2;

                if (event instanceof LoadAddress) {
                    fragment.getBinding().addressInput.setText(((LoadAddress) event).address);
                } else {
                    // Only LoadAddress and EmptyPingState are expected; any other event throws.
                    if (!(event instanceof EmptyPingState)) {
                        throw new C2.l_2(0);
                    }
                    Logger.info("PingFragment", "startInAppReviewCountdown");
                    Z z = fragment.reviewJob;
                    // Any running review countdown is cancelled first, so only one countdown is
                    // active at a time.
                    if (z != null) {
                        z.b(null);
                    }
                    fragment.reviewJob = v_2.k(V_2.f(fragment), null, new ReviewCountdownTask(fragment, null), 3);
                }

                return unit;
            }
            default: {
                PingViewState state = (PingViewState) object;
                z4.d_2 continuation = (z4.d_2) object2;

                // Rendering sets the output and the address error on every state emission.
                fragment.getBinding().output.setText(state.consoleOutput);
                fragment.getBinding().addressLayout.setError(state.addressValidationError);

                return unit;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PingEventHandler)) {
            return false;
        }

        PingEventHandler fragmentEventHandler = (PingEventHandler) other;
        boolean other_is_static = fragmentEventHandler.flag;
        // Equality covers the fragment, the name and the signature but not the kind, so two
        // handlers that differ only in kind count as equal.
        return this.flag == other_is_static && this.arity == fragmentEventHandler.arity && this.fragment.equals(fragmentEventHandler.fragment) && PingFragment.class.equals(PingFragment.class) && this.handlerName.equals(fragmentEventHandler.handlerName) && this.signature.equals(fragmentEventHandler.signature);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same fields that equals compares.
        int hash = fragment.hashCode() * 31;
        return ((s0.a_2.f(s0.a_2.f((PingFragment.class.hashCode() + hash) * 31, 31, this.handlerName), 31, this.signature) + (flag ? 1231 : 1237)) * 31 + 2) * 31
                + this.arity;
    }

    @Override
    public final String toString() {
        J4.p_2 reflection = J4.p_2.a;
        reflection.getClass();

        return J4.q_2.a(this);
    }
}
