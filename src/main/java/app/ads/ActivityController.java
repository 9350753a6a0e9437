package app.ads;

import androidx.appcompat.app.AppCompatActivity;

/** What a confirmed result goes on with, on the activity that asked. */
public interface ActivityController {
    /**
     * kind is passed through as the caller gives it, e.g. by EdgeToEdgeController.apply.
     */
    void apply(AppCompatActivity activity, int kind);
}
