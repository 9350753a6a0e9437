package app.consent;

import android.app.Activity;

import app.log.LogLevel;
import app.log.Logger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import review.ReviewFlowCallback;

// STAGING ONLY: stands in for src/main/java/app/consent/CompletionListener.java (issue 11) while that file
// is on the exclusion list, with only its review role (c(Task) = onComplete, kind 2): on a review info it
// launches the review flow and tells the ReviewFlowCallback target when it ends, otherwise it logs the
// outcome. Deleted when the real file compiles.
public final class CompletionListener implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object extra;

    public CompletionListener(Object target, Object state, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public void onComplete(Task request) {
        ReviewFlowCallback target = (ReviewFlowCallback) this.target;
        if (request.isSuccessful() && request.getResult() != null) {
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            Logger.debug("AbstractInAppReview", "reviewInfo: " + reviewInfo);
            ((ReviewManager) state).launchReviewFlow((Activity) extra, reviewInfo).addOnCompleteListener(target::onReviewFlowComplete);
            return;
        }
        Logger.log(LogLevel.INFO, "AbstractInAppReview", "Not successful requested review Flow: " + request.getException(), null);
    }
}
