// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams as the decompiled copy in app/compat/SdkAdapter reads it (mDecorInsets is package-private).
package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
