// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback (package-private in recyclerview).
package layout;

import android.view.View;

public interface LayoutHelper {
    int availableSpace();

    int leftOffset(View view);

    View childAt(int index);

    int childCount();

    int rightOffset(View view);
}
