package res;

import com.valvanix.ping.R;

/** Attribute arrays of the form fields; their order fixes the indices BaseField and TextField read. */
public final class Styleables {
   /**
    * Holds static arrays only; no instance is ever made.
    */
   private Styleables() {}

   /** help, key, label, required, showColon, unit. */
   public static final int[] BASE_FIELD = R.styleable.BaseField;
   /** android:hint, android:singleLine, android:inputType. */
   public static final int[] TEXT_FIELD = R.styleable.TextField;
}
