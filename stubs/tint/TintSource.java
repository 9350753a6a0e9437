// Stand-in for the tint holder read by graphics.TintAnimatedDrawable's callbacks (library internals).
package tint;

import android.content.res.ColorStateList;

public class TintSource {
    public ColorStateList tintList;
    public int[] drawableState;
}
