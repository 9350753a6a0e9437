/*
 * One-shot pre-draw hook: on the anchor view tree's next pre-draw it unregisters itself. If the
 * behavior's w value still equals the state captured at construction, it calls the behavior's w
 * method with the callback, the anchor and the button's K.a value. The callback must be both a
 * View and a FloatingActionButton, since it is cast to each.
 */
package ui.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.Expandable;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Expandable callback;
    public final View anchorView;
    public final int expectedState;
    public final ExpandableBehavior expandableBehavior;

    public ExpandablePreDrawListener(ExpandableBehavior expandableBehavior, View view, int i, Expandable expandable) {
        this.expandableBehavior = expandableBehavior;
        this.anchorView = view;
        this.expectedState = i;
        this.callback = expandable;
    }

    @Override
    public final boolean onPreDraw() {
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        // The state check skips the call when the state changed between registration and this
        // frame.
        if (this.expandableBehavior.w == this.expectedState) {
            this.expandableBehavior.w((View) this.callback, this.anchorView, ((FloatingActionButton) this.callback).K.a, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
