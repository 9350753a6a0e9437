package app.actions;

import android.view.View;

import com.valvanix.ping.ui.MainActivity;

import app.log.Logger;
import fallback.FallbackAction;

/**
 * A main-screen action by kind; kind 15, the one written, is the banner's no-fill fallback: the ad
 * container is hidden so the empty banner area (and its inset padding) takes no room.
 */
public final class ActivityAction implements FallbackAction {
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.info("MainActivity", "banner: no fill, ad container hidden");
        // GONE, not INVISIBLE, so the container takes no layout space; run does not check kind.
        activity.binding.content.adContainer.setVisibility(View.GONE);
    }
}
