package components;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import review.ReviewFlowCallback;

/**
 * One task callback class for several roles, picked by kind: 7 runs the Runnable target after the
 * previous task (app/tasks/SerialExecutor); 10 hands the finished review-flow task to the
 * ReviewFlowCallback target (app/consent/CompletionListener).
 */
public final class ContinuationAdapter implements Continuation, OnCompleteListener {
    public final int kind;
    public final Object target;

    public ContinuationAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For then, target must be a Runnable, and the result is always null.
     */
    @Override
    public Object then(Task task) {
        ((Runnable) target).run();
        return null;
    }

    /**
     * For onComplete, target must be a ReviewFlowCallback, or the cast throws ClassCastException.
     */
    @Override
    public void onComplete(Task task) {
        ((ReviewFlowCallback) target).onReviewFlowComplete(task);
    }
}
