// Stand-in for a material sheet that settles by translation (library internals; the exact class is not known).
package sheet;

import android.view.View;

public abstract class TranslatingSheet {
    public View view;

    public abstract void updateOffset(float offset);
}
