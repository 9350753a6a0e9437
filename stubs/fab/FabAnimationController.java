// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButtonImpl's animation state (package-private in material).
package fab;

import android.animation.Animator;

public abstract class FabAnimationController {
    /** The button: setVisibilityState = VisibilityAwareImageButton.internalSetVisibility. */
    public interface FabView {
        void setVisibilityState(int visibility, boolean fromUser);
    }

    public int animState;
    public Animator currentAnimator;
    public FabView view;
}
