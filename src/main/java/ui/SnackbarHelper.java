package ui;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarHelper {
   private SnackbarHelper() {}

   /**
    * Shows the text in a long snackbar over the activity's content. defaultsMask is the Kotlin
    * defaults mask of the call (8: every optional argument keeps its default).
    */
   public static void showSnackbar(Activity activity, String text, int defaultsMask) {
      // android.R.id.content is the window's content frame, so the snackbar shows over the whole
      // layout.
      Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).show();
   }
}
