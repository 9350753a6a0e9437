/*
 * View and string helpers: a view lookup limited to a root's children, and empty-string checks
 * that count null as empty.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

public final class CommonUtils {
   private CommonUtils() {}

   /** The first view with the id under one of rootView's children, or null. */
   public static View findChildViewById(View rootView, int id) {
      // Only a ViewGroup has children to search, so any other view gives null.
      if (!(rootView instanceof ViewGroup)) {
         return null;
      }
      ViewGroup group = (ViewGroup) rootView;
      // Each child's findViewById also checks the child itself, so the first hit in child order
      // wins and rootView's own id is never matched.
      for (int i = 0; i < group.getChildCount(); i++) {
         View view = group.getChildAt(i).findViewById(id);
         if (view != null) {
            return view;
         }
      }
      return null;
   }

   public static boolean isEmpty(String s) {
      return s == null || s.isEmpty();
   }

   public static boolean isNotEmpty(String s) {
      return !isEmpty(s);
   }
}
