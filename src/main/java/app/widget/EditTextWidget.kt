/*
 * Abstract form field around an inflated EditText, where subclasses turn text into a value with
 * parseValue and a value back into text with formatValue. Reads pass the current text through
 * parseValue, and writes call setText with formatValue's output. XML attributes for input type,
 * single line and hint are copied onto the EditText. The input type is also handed to
 * applyInputType.
 */
package app.widget

import com.valvanix.android.lib.material.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

abstract class EditTextWidget : BaseField<EditText> {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.form_edittext_item, null, false) as EditText
    )

    /**
     * A null widget counts as not empty.
     */
    override fun isValueEmpty(): Boolean {
        val editText = fieldWidget as EditText?
        return editText?.text?.isEmpty() ?: false
    }

    /**
     * If the widget is null, toString on the null text gives the string "null", and that string is
     * what parseValue receives.
     */
    override fun getWidgetValue(): Any? {
        val editText = fieldWidget as EditText?
        return parseValue(editText?.text.toString())
    }

    abstract fun parseValue(string: String): Any?

    override fun applyAttributes(attrs: AttributeSet?) {
        super.applyAttributes(attrs)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.editTextAttrs)
        val n = ta.indexCount
        // Only attributes actually set in XML are visited, so unset ones keep the EditText's
        // defaults.
        for (i in 0 until n) {
            val attr = ta.getIndex(i)
            if (attr == R.styleable.editTextAttrs_inputType) {
                val inputType = ta.getInt(attr, 0)
                (fieldWidget as EditText?)?.inputType = inputType
                applyInputType(inputType)
            } else if (attr == R.styleable.editTextAttrs_singleLine) {
                (fieldWidget as EditText?)?.isSingleLine = ta.getBoolean(attr, false)
            } else if (attr == R.styleable.editTextAttrs_android_hint) {
                (fieldWidget as EditText?)?.hint = ta.getString(attr)
            }
        }
        ta.recycle()
    }

    abstract fun applyInputType(inputType: Int)

    abstract fun formatValue(value: Any?): String

    override fun setWidgetValue(value: Any?) {
        (fieldWidget as EditText?)?.setText(formatValue(value))
    }

}
