/*
 * Continuation base locked to the empty coroutine context, which getContext always returns.
 */
package B4;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public h_2(kotlin.coroutines.Continuation completion) {
        super(completion);
        // A null completion is accepted, but a completion with any other context is rejected at
        // construction.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
