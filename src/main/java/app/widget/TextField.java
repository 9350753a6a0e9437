/*
 * A text field whose widget is a TextInputLayout: values are read and written as strings through
 * its EditText, and errors go to the layout's own error display instead of BaseField's error text.
 * XML attributes set the input type, single-line mode and hint. A text input type with the URI
 * variation adds a URL validator, so setValue also checks for a web URL.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.valvanix.android.lib.material.field.TextInputLayoutField;

import res.Styleables;

import util.CommonUtils;

import validation.UrlValidator;

public abstract class TextField<W extends View> extends BaseField<W> {

   public TextField(
      Context context,
      AttributeSet attrs,
      W fieldWidget
   ) {
      super(context, attrs, fieldWidget);
   }

   @Override
   public abstract String getTAG();

   @Override
   public Object getWidgetValue() {
      // The field widget is assumed to be a TextInputLayout holding an EditText; another widget
      // fails with ClassCastException, and a missing EditText fails with NullPointerException.
      final EditText editText = ((TextInputLayout) getFieldWidget()).getEditText();
      final String val = editText.getText().toString();
      return val;
   }

   @Override
   public void applyAttributes(AttributeSet attrs) {
      super.applyAttributes(attrs);

      // Runs after the base attributes; indices 0 to 2 are positions in Styleables.TEXT_FIELD.
      final TypedArray arr = getContext().obtainStyledAttributes(attrs, Styleables.TEXT_FIELD);
      final int count = arr.getIndexCount();
      for (int i = 0; i < count; i++) {
         final int attr = arr.getIndex(i);
         if (attr == 2) { // input type
            final int inputType = arr.getInt(attr, 0);
            final TextInputLayout widget = (TextInputLayout) getFieldWidget();
            if (widget != null) {
               final TextView editText = widget.getEditText();
               if (editText != null) {
                  editText.setInputType(inputType);
               }
            }

            // Text inputs of the URI variation get a URL validator
            final BaseField field = (TextInputLayoutField) this;
            // The cast above needs this object to be a TextInputLayoutField whenever an input type
            // is given. Example: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_URI (0x11) adds the
            // validator, while TYPE_CLASS_TEXT alone (0x1) does not.
            if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
                  && (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_URI) {
               field.validators.add(UrlValidator.INSTANCE);
            }
         } else if (attr == 1) { // single line
            final TextInputLayout widget = (TextInputLayout) getFieldWidget();
            if (widget != null) {
               final TextView editText = widget.getEditText();
               if (editText != null) {
                  editText.setSingleLine(arr.getBoolean(attr, false));
               }
            }
         } else if (attr == 0) { // hint
            final TextInputLayout widget = (TextInputLayout) getFieldWidget();
            if (widget != null) {
               widget.setHint(arr.getString(attr));
            }
         }
      }
      arr.recycle();
   }

   @Override
   public final boolean isValueEmpty() {
      final EditText editText = ((TextInputLayout) getFieldWidget()).getEditText();
      final Editable txt = editText.getText();
      // A null or empty Editable counts as empty, so a required field rejects "", which the base
      // null test would accept.
      return txt == null || CommonUtils.isEmpty(txt.toString());
   }

   @Override
   public final void clearMessage() {
      // Errors live on the TextInputLayout, so the base error TextView stays hidden as setupViews
      // left it.
      final TextInputLayout widget = (TextInputLayout) getFieldWidget();
      if (widget != null) {
         widget.setError(null);
      }
   }

   @Override
   public final void showMessage(String msg) {
      final TextInputLayout widget = (TextInputLayout) getFieldWidget();
      if (widget != null) {
         widget.setError(msg);
      }
   }

   @Override
   public void setWidgetValue(Object newVal) {
      final TextView editText = ((TextInputLayout) getFieldWidget()).getEditText();
      // Null becomes an empty string; any value that is not a String throws ClassCastException.
      editText.setText((String) (newVal == null ? "" : newVal));
   }
}
