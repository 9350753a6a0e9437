package review;

import com.google.android.gms.tasks.Task;

/** Told when the Play in-app review flow has finished (app/consent/CompletionListener). */
public interface ReviewFlowCallback {
    /**
     * Raw Task type: this interface fixes no result type.
     */
    void onReviewFlowComplete(Task task);
}
