/*
 * An abstract labelled form field: it inflates a layout with a name label, unit label, help
 * button, error text and a wrapper that hosts the widget a subclass supplies. The constructor
 * finds the required children, resets subclass state, reads XML attributes and then places the
 * widget and writes defaultValue into it. Subclasses supply reading, writing and bundle
 * persistence of the value. setValue writes the value and then gathers errors from the required
 * flag, formatValue2 and the URL checks, joining them with newlines for showMessage. The label,
 * colon, unit and help setters update the views and the help button's accessibility text at once.
 */
package app.widget;

import app.ui.BaseActivity;

import com.valvanix.android.lib.material.R;

import androidx.appcompat.widget.TooltipCompat;

import databinding.FieldViews;

import logging.TagProvider;

import res.Styleables;

import kotlin.text.StringsKt;

import ui.SnackbarHelper;

import util.CommonUtils;

import validation.UrlValidator;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.B0_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class BaseField<W extends View> extends FrameLayout implements TagProvider, View.OnClickListener {

   /**
    * Assigned in the constructor before resetState and applyAttributes run, so setters called
    * while attributes are applied can already update these views.
    */
   public final FieldViews views;
   public String baseKey = "";
   public Object defaultValue;
   public String helpText = "";
   public HelpDisplayType helpDisplayType = HelpDisplayType.TOAST;
   public String keyPrefix = "";
   public String label = "";
   public String unit = "";
   public boolean required;
   public boolean showColon;

   /**
    * Each of items in this list may return NULL (=if valid) or Message if error
    */
   public final ArrayList<UrlValidator> validators = new ArrayList<>();
   /**
    * Supplied by the subclass; setupViews makes it the only child of fieldWrapper.
    */
   public final W fieldWidget;

   public BaseField(
      Context context,
      AttributeSet attrs,
      W fieldWidget
   ) {
      super(context, attrs, 0);

      // The layout is inflated without attaching, so the returned root is the LinearLayout itself,
      // which is then added as this frame's only child.
      final LinearLayout parentView = (LinearLayout) LayoutInflater.from(getContext())
         .inflate(R.layout.widget_base_field, this, false);
      addView(parentView);

      // Each required child is looked up in turn, and a missing one stops construction with its
      // resource name in the message.
      LinearLayout lvw = (LinearLayout) CommonUtils.findChildViewById(parentView, R.id.aboveLayout);
      if (lvw == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(R.id.aboveLayout)));
      }
      LinearLayout belowLayout = (LinearLayout) CommonUtils.findChildViewById(parentView, R.id.belowLayout);
      if (belowLayout == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(R.id.belowLayout)));
      }
      TextView error = (TextView) CommonUtils.findChildViewById(parentView, R.id.error);
      if (error == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(R.id.error)));
      }
      ImageButton help = (ImageButton) CommonUtils.findChildViewById(parentView, R.id.help);
      if (help == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(R.id.help)));
      }
      TextView label = (TextView) CommonUtils.findChildViewById(parentView, R.id.nameLabel);
      if (label == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(R.id.nameLabel)));
      }
      TextView unitLabel = (TextView) CommonUtils.findChildViewById(parentView, R.id.unitLabel);
      if (unitLabel == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(R.id.unitLabel)));
      }
      FrameLayout fieldWrapper = (FrameLayout) CommonUtils.findChildViewById(parentView, R.id.fieldWrapper);
      if (fieldWrapper == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(R.id.fieldWrapper)));
      }
      views = new FieldViews(lvw, error, help, label, unitLabel, fieldWrapper);

      this.fieldWidget = fieldWidget;
      // A generated id is given only when the widget has none, so it can always be found by id,
      // for example for saved view state.
      if (fieldWidget.getId() == View.NO_ID) {
         fieldWidget.setId(View.generateViewId());
      }

      // Order matters: reset first, then XML attributes overwrite that state, then setupViews
      // shows the widget with defaultValue. All three run inside the superclass constructor,
      // before any subclass field initializer or constructor body.
      resetState();
      applyAttributes(attrs);
      setupViews();
   }

   /**
    * Hook for subclasses to reset their properties before the attributes are applied
    */
   public void resetState() {}

   @Override
   public abstract String getTAG();

   public abstract Object getWidgetValue();

   public abstract void setWidgetValue(Object newVal);

   public abstract void saveToBundleImpl(Bundle bundle);

   public abstract void loadFromBundleImpl(Bundle bundle);

   /**
    * Uses the base error TextView; TextField overrides this pair to use the TextInputLayout error
    * instead.
    */
   public void clearMessage() {
      final FieldViews v = views;
      if (v == null) { return; }

      v.error.setText("");
      v.error.setVisibility(View.GONE);
   }

   public void showMessage(String msg) {
      final FieldViews v = views;
      if (v == null) { return; }

      v.error.setText(msg);
      v.error.setVisibility(View.VISIBLE);
   }

   public final ViewGroup getAdditionalViewContainer() {
      final FieldViews v = views;
      return v != null ? v.aboveLayout : null;
   }

   public final String getBaseKey() {
      return baseKey;
   }

   public final Object getDefaultValue() {
      return defaultValue;
   }

   public final W getFieldWidget() {
      return fieldWidget;
   }

   public final HelpDisplayType getHelpDisplayType() {
      return helpDisplayType;
   }

   public final String getHelpText() {
      return helpText;
   }

   public final String getKey() {
      return B0_2.h(keyPrefix, baseKey);
   }

   public final String getKeyPrefix() {
      return keyPrefix;
   }

   public final String getLabel() {
      return label;
   }

   public final String getUnit() {
      return unit;
   }

   /**
    * Subclasses may return an additional error message for the value, or null if there is none
    */
   public String formatValue2(Object value) {
      return null;
   }

   public boolean isValueEmpty() {
      // A null value counts as empty; TextField overrides this so an empty string counts as empty
      // too.
      return getValue() == null;
   }

   public final Object getValue() {
      return getWidgetValue();
   }

   /**
    * Reads the common field attributes; subclasses call super first and then read their own ones
    */
   public void applyAttributes(AttributeSet attrs) {
      // Indices 0 to 5 are positions in Styleables.BASE_FIELD. Only attributes present in XML are
      // visited, so absent ones keep their defaults, and a null string becomes "" so later isBlank
      // checks never get null.
      final TypedArray arr = getContext().obtainStyledAttributes(attrs, Styleables.BASE_FIELD);
      final int count = arr.getIndexCount();
      for (int i = 0; i < count; i++) {
         final int attr = arr.getIndex(i);
         if (attr == 1) { // key
            setBaseKey(arr.getString(attr) != null ? arr.getString(attr) : "");
         } else if (attr == 2) { // label
            setLabel(arr.getString(attr) != null ? arr.getString(attr) : "");
         } else if (attr == 3) { // required
            setRequired(arr.getBoolean(attr, false));
         } else if (attr == 0) { // help text
            setHelpText(arr.getString(attr) != null ? arr.getString(attr) : "");
         } else if (attr == 5) { // unit
            setUnit(arr.getString(attr) != null ? arr.getString(attr) : "");
         } else if (attr == 4) { // show colon
            setShowColon(arr.getBoolean(attr, false));
         }
      }
      // The TypedArray must be recycled once read.
      arr.recycle();
   }

   public void setupViews() {
      updateLabelText();
      updateAccessibility();

      final FieldViews v = views;
      if (null != v) {
         v.error.setVisibility(View.GONE);
         v.help.setOnClickListener(this);

         final ViewGroup widgetWrapper = v.fieldWrapper;
         // Any previous child is removed, so fieldWidget stays the wrapper's only child even if
         // setupViews runs again.
         widgetWrapper.removeAllViews();
         widgetWrapper.addView(fieldWidget);
      }

      clearMessage();
      // defaultValue is null unless resetState or applyAttributes set it, so setWidgetValue must
      // accept null here.
      setWidgetValue(defaultValue);
   }

   /**
    * Show the help text when the help button is clicked
    * Active only if help text is not blank
    * @param v View
    */
   @Override
   public void onClick(View v) {
      // Only a click whose view id equals the help button's id goes on; other views using this
      // listener are ignored.
      if (!Objects.equals(v != null ? Integer.valueOf(v.getId()) : null, views != null ? Integer.valueOf(views.help.getId()) : null)) {
         return;
      }

      if (StringsKt.isBlank(helpText)) {
         return; // Don't display
      }

      // SNACKBAR takes effect only when the context is a BaseActivity; any other context falls
      // through to a long toast.
      if (helpDisplayType == HelpDisplayType.SNACKBAR) {
         Context a = getContext();
         if (a instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) a;
            SnackbarHelper.showSnackbar(activity, helpText, 8);

            return; // Non-null activity, do not show toast message
         }
      }

      final Context con = getContext();
      if (con != null) {
         Toast.makeText(con, helpText, Toast.LENGTH_LONG).show();
      }
   }

   public final void setBaseKey(String baseKey) {
      this.baseKey = baseKey;
   }

   public final void setDefaultValue(Object defaultValue) {
      this.defaultValue = defaultValue;
   }

   @Override
   public void setEnabled(final boolean enabled) {
      super.setEnabled(enabled);

      final FieldViews v = views;
      if (v != null && v.nameLabel != null) {
         v.nameLabel.setEnabled(enabled);
      }

      if (null != fieldWidget) {
         fieldWidget.setEnabled(enabled);
      }

      isEnabled();
   }

   public final void setHelpDisplayType(HelpDisplayType type) {
      this.helpDisplayType = type;
   }

   public final void setHelpText(String value) {
      final FieldViews v = views;
      if (null != v && v.help != null) {
         // Blank help text hides the button, which matches onClick showing nothing for blank help.
         v.help.setVisibility(StringsKt.isBlank(value) ? View.GONE : View.VISIBLE);
      }

      helpText = value;
   }

   public final void setKeyPrefix$dac_material_release(String value) {
      keyPrefix = value;
   }

   public final void setLabel(String value) {
      label = value;

      updateLabelText();
      updateAccessibility();
   }

   public final void setNameLblMinWidth(int minWidthDp) {
      FieldViews v = views;
      if (null != v && null != v.nameLabel) {
         // The dp value is scaled by the system density and truncated, e.g. 33 dp at density 1.5
         // gives 49.5, set as 49 px.
         int w = (int) (minWidthDp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
         v.nameLabel.setMinWidth(w);
      }
   }

   /**
    * Marks the field as required; an empty value then gets an error message in {@link #setValue(Object)}
    * @param required - {@code TRUE} if the field must not be empty
    */
   public final void setRequired(boolean required) {
      this.required = required;
   }

   public final void setShowColon(boolean value) {
      showColon = value;
      updateLabelText();
      updateAccessibility();
   }

   public final void setUnit(String value) {
      unit = value;

      final FieldViews v = views;
      if (v != null) {
         TextView field = v.unitLabel;
         field.setText(value);
         // An empty unit hides the unit label.
         field.setVisibility(CommonUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
      }
   }

   public final void setUnitLabelImportantForAccessibility(boolean isImportant) {
      final FieldViews v = views;
      if (v != null && null != v.unitLabel) {
         // NO_HIDE_DESCENDANTS hides the unit label and its children from screen readers.
         v.unitLabel.setImportantForAccessibility(isImportant ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      }
   }

   public final void setValue(Object value) {
      // The value is written and the old message cleared first, so a value that passes every check
      // ends with no message shown.
      setWidgetValue(value);

      clearMessage();
      ArrayList list = new ArrayList();
      if (required && isValueEmpty()) {
         list.add(getResources().getString(R.string.input_validator_required));
      }

      // formatValue2 returns null by default, so this step adds a message only when a subclass
      // overrides it.
      String formatMsg = formatValue2(getValue());
      if (formatMsg != null && !StringsKt.isBlank(formatMsg)) {
         list.add(formatMsg);
      }
      // Each registered validator checks the value for a web URL
      for (UrlValidator validator : validators) {
         // For every list entry the current value, cast to String, is checked: an empty value
         // always fails, and find() lets a web URL anywhere in the text pass. Each entry adds its
         // own message, so a validator added twice reports twice.
         Context ctx = getContext();
         String url = (String) getValue();
         String message;
         if (CommonUtils.isEmpty(url)) {
            message = ctx.getString(2131886557);
         } else {
            Pattern pattern = Patterns.WEB_URL;
            message = pattern.matcher(url).find() ? null : ctx.getString(2131886557);
         }
         if (message != null) {
            list.add(message);
         }
      }
      // Example: a required, empty text field with one URL validator gets the required message and
      // the URL message joined by one newline; with no errors nothing is shown.
      final String[] errors = (String[]) list.toArray(new String[0]);
      if (errors != null && errors.length >= 1) {
         StringBuilder msms = new StringBuilder("");
         for (int i = 0, lenN1 = errors.length; i < lenN1; i++) {
            if (i != 0) {
               msms.append('\n');
            }

            msms.append(errors[i]);
         }

         String s = msms.toString();
         if (CommonUtils.isNotEmpty(s)) {
            showMessage(s);
         }
      }
   }

   public final void updateAccessibility() {
      final FieldViews v = views;
      if (null != v && null != v.help) {
         String str;
         // With a label the help description combines the help string and the label through
         // access_prefix_field; without one it is just the help string, and the same text becomes
         // the tooltip.
         if (!StringsKt.isBlank(label)) {
            str = getContext().getString(R.string.access_prefix_field, getContext().getString(R.string.settings_help), label);
         } else {
            str = getContext().getString(R.string.settings_help);
         }
         v.help.setContentDescription(str);
         TooltipCompat.setTooltipText(v.help, str);
      }
   }

   @Override
   public final String toString() {
      return "Field of " + ((fieldWidget != null)? fieldWidget.getClass().getName() : null) + "{key: " + getKey() + ", value: " + getValue() + "}";
   }

   public final void updateLabelText() {
      final FieldViews v = views;
      if (null != v) {
         // A blank label gives empty text. With showColon, a label not already ending in ':' is
         // passed to B0_2.h together with a colon, each wrapped by BidiFormatter for the first
         // configured locale so its direction is isolated. Otherwise the label is shown as it is.
         String text = StringsKt.isBlank(label)? "" : showColon ? !label.endsWith(":")? B0_2.h(
            BidiFormatter.getInstance(getContext().getResources().getConfiguration().getLocales().get(0)).unicodeWrap(label),
            BidiFormatter.getInstance(getContext().getResources().getConfiguration().getLocales().get(0)).unicodeWrap(":")) : label : label;
         v.nameLabel.setText(text);
      }
   }
}
