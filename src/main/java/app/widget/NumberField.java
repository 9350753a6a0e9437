/*
 * A number-entry field built on EditTextWidget: it holds optional minimum and maximum bounds,
 * refuses input types without the number class bit, and formats values with toString.
 */
package app.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public abstract class NumberField extends EditTextWidget {
   public Number minValue;
   public Number maxValue;

   public NumberField(
      Context context,
      AttributeSet attrs
   ) {
      super(context, attrs);
   }

   @Override
   public final void applyInputType(int inputType) {
      // Only the TYPE_CLASS_NUMBER bit is tested: 0x2002 (number, signed) passes, while 0x1 (text)
      // throws.
      if ((inputType & InputType.TYPE_CLASS_NUMBER) == 0) {
         throw new IllegalStateException("InputType of NumberField must be TYPE_CLASS_NUMBER, got: " + inputType);
      }
   }

   @Override
   public final void resetState() {
      minValue = null;
      maxValue = null;
   }

   public final void setMinValue(Number minValue) {
      this.minValue = minValue;
   }

   public final void setMaxValue(Number maxValue) {
      this.maxValue = maxValue;
   }

   public final Number getMinValue() {
      return minValue;
   }

   public final Number getMaxValue() {
      return maxValue;
   }

   public static String numberToString(Number n) {
      // A null number, or a toString that returns null, gives an empty string.
      if (n != null) {
         String string = n.toString();
         return string != null ? string : "";
      }
      return "";
   }

   @Override
   public final String formatValue(Object value) {
      // A value that is not a Number throws ClassCastException.
      return numberToString((Number) value);
   }

   @Override
   public abstract String getTAG();
}
