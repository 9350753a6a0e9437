package B4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public transient kotlin.coroutines.Continuation y;
    public final kotlin.coroutines.CoroutineContext x;

    public c_2(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion);
        this.x = context;
    }

    /**
     * The context must be non-null; instances built from a null completion have none.
     */
    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        kotlin.coroutines.CoroutineContext context = this.x;
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        return context;
    }

    /**
     * Releases the intercepted continuation, if any, and then replaces it with b_2.w.
     */
    @Override
    public void releaseIntercepted() {
        kotlin.coroutines.Continuation intercepted = this.y;
        if (intercepted != null && intercepted != this) {
            ((kotlin.coroutines.ContinuationInterceptor) getContext().get(kotlin.coroutines.ContinuationInterceptor.Key)).releaseInterceptedContinuation(intercepted);
        }
        this.y = kotlin.coroutines.jvm.internal.CompletedContinuation.INSTANCE;
    }

    public c_2(kotlin.coroutines.Continuation completion) {
        // With no completion the context is null as well.
        this(completion, completion != null ? completion.getContext() : null);
    }
}
