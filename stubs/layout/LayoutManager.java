// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager as the decompiled copy in app/compat/SdkAdapter reads it (mWidth is package-private).
package layout;

import android.view.View;

public abstract class LayoutManager {
    public int width;

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract View getChildAt(int index);
}
