package B4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class i extends c_2 implements kotlin.jvm.internal.FunctionBase {
    /**
     * Arity given at construction and returned unchanged by b().
     */
    public final int z;

    public i(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.z = arity;
    }

    @Override
    public final int getArity() {
        return z;
    }

    @Override
    public final String toString() {
        String s;
        // Without w the text comes from q_2.a; otherwise the parent class renders it.
        if (getCompletion() == null) {
            s = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(...)");
        } else {
            s = super.toString();
        }
        return s;
    }
}
