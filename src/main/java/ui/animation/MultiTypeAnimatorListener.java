/*
 * One listener class serves many animators: the type fixed at construction picks both how target
 * is cast and what start, end and cancel do. Most types reset owner state when an animation ends,
 * by clearing a stored animator reference, resetting flags or translation, or applying a state and
 * requesting layout. Types 5 and 9 pair start with end: start records or disables and end undoes
 * it, while type 2 applies tints on both. Any type without its own end case is treated as a
 * looping animation that restarts itself.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.gms.ads.internal.overlay.zzu;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import fab.FabAnimationController;

import graphics.TintAnimatedDrawable;

import holder.AnimatorOwner;

import java.lang.ref.Reference;
import java.util.ArrayList;

import motion.LoopingAnimation;

import sheet.TranslatingSheet;

import tint.TintCallback;
import tint.TintSource;

import transition.AnimationHost;

public final class MultiTypeAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Values 0 to 10 have their own end cases; any other value makes target a LoopingAnimation. A
     * mismatched target fails with ClassCastException when the first callback runs.
     */
    public final int type;
    public final Object target;

    public MultiTypeAnimatorListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only types 7 and 9 react to cancel, doing the same work as their end case; all others
        // fall to the adapter's empty method.
        switch (this.type) {
            case 7:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.S = null;
                actionBarOverlayLayout.F = false;
                break;
            case 9:
                zzu overlay = (zzu) this.target;
                overlay.setEnabled(true);
                overlay.w.setEnabled(true);
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = 0;
        switch (this.type) {
            case 0:
                ((ExpandableTransformationBehavior) this.target).x = null;
                return;
            case 1:
                ((AnimationHost) this.target).onAnimationFinished();
                // The listener removes itself after notifying the host, so reusing the animator
                // does not call onAnimationFinished again.
                animator.removeListener(this);
                return;
            case 2:
                TintAnimatedDrawable drawable = (TintAnimatedDrawable) this.target;
                // The callbacks are copied first so the list can change while tints are applied.
                // Each callback with a non-null tint list overwrites the previous one, so the last
                // non-null list wins.
                ArrayList arrayList = new ArrayList(drawable.tintCallbacks);
                int size = arrayList.size();
                while (i < size) {
                    ColorStateList colorStateList = ((TintCallback) arrayList.get(i)).source.tintList;
                    if (colorStateList != null) {
                        drawable.setTintList(colorStateList);
                    }
                    i = i + 1;
                }
                return;
            case 3:
                ((HideBottomViewOnScrollBehavior) this.target).D = null;
                return;
            case 4:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // After H(5), the sheet view is asked to relayout only if the weak reference still
                // holds it.
                bottomSheetBehavior.H(5);
                Reference weakReference = bottomSheetBehavior.q0;
                if (weakReference != null && weakReference.get() != null) {
                    ((View) bottomSheetBehavior.q0.get()).requestLayout();
                    return;
                }
                return;
            case 5:
                FabAnimationController controller = (FabAnimationController) this.target;
                // Returns the controller to animState 0 and drops the animator that start
                // recorded.
                controller.animState = 0;
                controller.currentAnimator = null;
                return;
            case 6:
                AnimatorOwner owner = (AnimatorOwner) this.target;
                ValueAnimator valueAnimator = (ValueAnimator) owner.animator;
                // The field is cleared only if it still points to the animator that ended; if a
                // newer animator was stored meanwhile, it is kept.
                if (valueAnimator == animator) {
                    owner.animator = null;
                    return;
                }
                return;
            case 7:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.S = null;
                actionBarOverlayLayout.F = false;
                return;
            case 8:
                TranslatingSheet sheet = (TranslatingSheet) this.target;
                // Both the view's translation and the sheet's offset go back to 0.
                sheet.view.setTranslationY(0.0f);
                sheet.updateOffset(0.0f);
                return;
            case 9:
                zzu overlay = (zzu) this.target;
                // Re-enables the overlay and its w member, which start disabled, so both cancel
                // and end leave them enabled.
                overlay.setEnabled(true);
                overlay.w.setEnabled(true);
                return;
            case 10:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.x(5);
                Reference reference = sideSheetBehavior.L;
                if (reference != null && reference.get() != null) {
                    ((View) sideSheetBehavior.L.get()).requestLayout();
                    return;
                }
                return;
            default:
                // Resetting before start makes each loop begin from the animation's initial state;
                // since this runs on every end, the loop continues until the listener is removed.
                LoopingAnimation animation = (LoopingAnimation) this.target;
                animation.reset();
                animation.animator.start();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 2:
                TintAnimatedDrawable drawable = (TintAnimatedDrawable) this.target;
                // Start picks a concrete colour for each source: the colour for its drawableState,
                // or the list's default colour when that state has none. As on end, the last
                // non-null source wins.
                ArrayList arrayList = new ArrayList(drawable.tintCallbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintSource source = ((TintCallback) arrayList.get(i)).source;
                    ColorStateList colorStateList = source.tintList;
                    if (colorStateList != null) {
                        drawable.setTint(colorStateList.getColorForState(source.drawableState, colorStateList.getDefaultColor()));
                    }
                }
                return;
            case 5:
                FabAnimationController controller = (FabAnimationController) this.target;
                controller.view.setVisibilityState(0, false);
                // animState 2 here, versus 1 set by VisibilityAnimatorListener mode 1, marks which
                // kind of run the controller currently holds in currentAnimator.
                controller.animState = 2;
                controller.currentAnimator = animator;
                return;
            case 9:
                zzu overlay = (zzu) this.target;
                // Disabled for the duration of the animation; end or cancel turns them back on.
                overlay.setEnabled(false);
                overlay.w.setEnabled(false);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
