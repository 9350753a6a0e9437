/*
 * A two-argument function object that PingFragment hands to its flow collectors, with kind
 * choosing the behaviour. Kind 0 handles one-off view events: a LoadAddress fills the address
 * input, and an EmptyPingState restarts the review countdown coroutine. Every other kind renders a
 * PingViewState into the console output and the address error. The Continuation argument is cast
 * but not used, and each branch returns Unit.
 */
package app.ping;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import app.log.Logger;

import java.io.Serializable;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Job;

public final class PingEventHandler implements Function2<Object, Object, Object>, FunctionBase<Object>, Serializable {
    /**
     * 0 selects event handling and any other value selects state rendering, as the default branch
     * of invoke shows.
     */
    public final int kind;
    public final PingFragment fragment;
    public final String handlerName;
    public final String signature;
    public final boolean flag;
    /**
     * Always 2, matching the value plus Continuation pair that invoke receives, and reported by
     * getArity.
     */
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
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        PingFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                PingViewEvent event = (PingViewEvent) object;
                Continuation continuation = (Continuation) object2;

                if (event instanceof LoadAddress) {
                    fragment.getBinding().addressInput.setText(((LoadAddress) event).address);
                } else {
                    if (!(event instanceof EmptyPingState)) {
                        // A PingViewEvent that is neither a LoadAddress nor an EmptyPingState ends
                        // in NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    Logger.info("PingFragment", "startInAppReviewCountdown");
                    // The previous countdown is cancelled before a new one is stored, so reviewJob
                    // references at most one running countdown. The new job runs in the fragment's
                    // lifecycle scope, so it is also cancelled when that lifecycle is destroyed.
                    Job z = fragment.reviewJob;
                    if (z != null) {
                        z.cancel((CancellationException) null);
                    }
                    fragment.reviewJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewCountdownTask(fragment, null));
                }

                return unit;
            }
            default: {
                PingViewState state = (PingViewState) object;
                Continuation continuation = (Continuation) object2;

                fragment.getBinding().output.setText(state.consoleOutput);
                // A null addressValidationError clears any error shown on the layout, since
                // setError(null) removes it.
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
        // Equality covers the fragment, handler name, signature, flag and arity, but not kind, so
        // two handlers with the same name and signature are equal even if their kinds differ.
        return this.flag == other_is_static && this.arity == fragmentEventHandler.arity && this.fragment.equals(fragmentEventHandler.fragment) && PingFragment.class.equals(PingFragment.class) && this.handlerName.equals(fragmentEventHandler.handlerName) && this.signature.equals(fragmentEventHandler.signature);
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields as equals in the same order, with 1231 and 1237 as the Boolean
        // hash values and a constant 2, so handlers that are equal always share a hash.
        int hash = fragment.hashCode() * 31;
        return ((((((PingFragment.class.hashCode() + hash) * 31 + this.handlerName.hashCode()) * 31) + this.signature.hashCode()) * 31 + (flag ? 1231 : 1237)) * 31 + 2) * 31
                + this.arity;
    }

    @Override
    public final String toString() {

        return Reflection.renderLambdaToString(this);
    }
}
