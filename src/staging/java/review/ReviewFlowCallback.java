package review;

import com.google.android.gms.tasks.Task;

// STAGING ONLY: the issue-11 developer's review.ReviewFlowCallback (same member), which the real
// app/consent/CompletionListener casts its target to; deleted when theirs is on main.
public interface ReviewFlowCallback {
    void onReviewFlowComplete(Task task);
}
