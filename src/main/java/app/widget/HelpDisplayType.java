/*
 * Chooses how BaseField shows help: as a toast or as a snackbar.
 */
package app.widget;

public enum HelpDisplayType {
   TOAST,
   SNACKBAR;

   HelpDisplayType() {
   }
}
