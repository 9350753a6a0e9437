/*
 * Holds the six views of the base field layout: the aboveLayout LinearLayout, the error text, the
 * help button, the name and unit labels, and the frame that wraps the field. The constructor only
 * stores them.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of layout widget_base_field that BaseField uses. */
public final class FieldViews {
   public final LinearLayout aboveLayout;
   public final TextView error;
   public final ImageButton help;
   public final TextView nameLabel;
   public final TextView unitLabel;
   public final FrameLayout fieldWrapper;

   public FieldViews(LinearLayout aboveLayout, TextView error, ImageButton help, TextView nameLabel,
         TextView unitLabel, FrameLayout fieldWrapper) {
      this.aboveLayout = aboveLayout;
      this.error = error;
      this.help = help;
      this.nameLabel = nameLabel;
      this.unitLabel = unitLabel;
      this.fieldWrapper = fieldWrapper;
   }
}
