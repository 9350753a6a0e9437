// Stand-in for androidx.recyclerview.widget.FastScroller's fade state (package-private in recyclerview).
package scrollbar;

import android.animation.ValueAnimator;
import android.view.View;

public abstract class FadingScrollbar {
    public ValueAnimator showHideAnimator;
    public int animationState;
    public View hostView;

    public abstract void setState(int state);
}
