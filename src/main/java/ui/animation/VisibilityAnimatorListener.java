/*
 * Animator listener that shows or hides a target around an animation, in one of three modes fixed
 * by the constructor: 0 for a plain View, 1 for a FAB controller, 2 for a fading scrollbar. The
 * visible flag is shared across callbacks. It is set at construction or start, and cancel sets it
 * true so that the end following a cancel skips the hide or state change.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import fab.FabAnimationController;

import scrollbar.FadingScrollbar;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Mode 0: whether the view ends shown. Modes 1 and 2: true means the run was cancelled.
     */
    public boolean visible;
    public final Object target;
    public final int mode;

    public VisibilityAnimatorListener(View targetView, boolean isVisible) {
        this.mode = 0;
        this.visible = isVisible;
        this.target = targetView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 1:
                // Android calls onAnimationEnd after onAnimationCancel, so setting the flag here
                // is what stops end from hiding the FAB in mode 1 or settling the scrollbar in
                // mode 2.
                visible = true;
                break;
            case 2:
                visible = true;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                // 4 is View.INVISIBLE, so the view keeps its layout space; it is hidden only when
                // the listener was built with isVisible false.
                if (!this.visible) {
                    ((View) this.target).setVisibility(4);
                    return;
                }
                return;
            case 1:
                FabAnimationController controller = (FabAnimationController) this.target;
                controller.animState = 0;
                controller.currentAnimator = null;
                // After a normal end, the FAB gets visibility state 4; after a cancel, visible is
                // true and the visibility is left as it is. animState and currentAnimator are
                // reset either way.
                if (!this.visible) {
                    controller.view.setVisibilityState(4, false);
                    return;
                }
                return;
            default:
                // Cancelled run: the flag is cleared so the next end is handled normally, and the
                // scrollbar state is left alone.
                if (this.visible) {
                    this.visible = false;
                    return;
                }
                FadingScrollbar scrollbar = (FadingScrollbar) this.target;
                // An animated value of exactly 0 means fully faded, so the state goes to 0; any
                // other value, such as 1.0, sets animationState 2 and redraws the host.
                if (((Float) scrollbar.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    scrollbar.animationState = 0;
                    scrollbar.setState(0);
                    return;
                } else {
                    scrollbar.animationState = 2;
                    scrollbar.hostView.invalidate();
                    return;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                if (this.visible) {
                    ((View) this.target).setVisibility(0);
                    return;
                }
                return;
            case 1:
                FabAnimationController controller = (FabAnimationController) this.target;
                controller.view.setVisibilityState(0, false);
                controller.animState = 1;
                controller.currentAnimator = animator;
                // Start clears the cancel flag for this run, so only a cancel during the run keeps
                // the FAB visible at end.
                this.visible = false;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public VisibilityAnimatorListener(FabAnimationController controller) {
        this.mode = 1;
        // visible keeps its default false until start sets it.
        this.target = controller;
    }

    public VisibilityAnimatorListener(FadingScrollbar scrollbar) {
        this.mode = 2;
        this.target = scrollbar;
        this.visible = false;
    }
}
