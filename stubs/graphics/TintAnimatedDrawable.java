// Stand-in for a material/appcompat animated drawable that re-tints from its tint callbacks (library internals; the exact class is not known).
package graphics;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class TintAnimatedDrawable extends Drawable {
    public final ArrayList tintCallbacks = new ArrayList();
}
