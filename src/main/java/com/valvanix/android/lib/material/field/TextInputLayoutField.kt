/*
 * Wraps an inflated TextInputLayout as a text field that checks the length of its string.
 * applyAttributes reads a default string plus minimum and maximum lengths, which formatValue2
 * turns into an error message, or null when the length fits. The Bundle hooks store the string
 * under key with no blank-key check.
 */
package com.valvanix.android.lib.material.field

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import app.widget.TextField
import com.google.android.material.textfield.TextInputLayout
import com.valvanix.android.lib.material.R

@Suppress("MemberVisibilityCanBePrivate")
open class TextInputLayoutField(ctx: Context, set: AttributeSet?) : TextField<TextInputLayout>(
    ctx, set, (ctx.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater).inflate(R.layout.widget_field_textinputlayout, null, false) as TextInputLayout
) {

    var maxLength: Int = 0
    var minLength: Int = 0

    final override fun applyAttributes(set: AttributeSet?) {
        super.applyAttributes(set)
        val ta = context.obtainStyledAttributes(set, R.styleable.TextInputLayoutField)
        for (x in 0 until ta.indexCount) {
            when (val index = ta.getIndex(x)) {
                0 -> {
                    defaultValue = ta.getString(index)
                }
                2 -> {
                    // Styleable index 2 is the minimum and index 1 is the maximum, and each is
                    // read whenever it appears in the loop.
                    minLength = ta.getInteger(index, Int.MIN_VALUE)
                }
                1 -> {
                    maxLength = ta.getInteger(index, Int.MAX_VALUE)
                }
            }
        }
        ta.recycle()
    }

    final override fun saveToBundleImpl(b: Bundle) {
        b.putString(key, value as String?)
    }

    final override fun loadFromBundleImpl(b: Bundle) {
        this.value = b.getString(key)
    }

    final override fun resetState() {
        // Setting -1 turns off both limits in formatValue2, because those checks only apply to
        // limits above -1.
        maxLength = -1
        minLength = -1
    }

    // Returns an error message when the text length is out of bounds, null otherwise.
    final override fun formatValue2(value: Any?): String? {
        val v = value as String?
        if(v != null) {
            val length = v.length
            // When both limits are set and equal, the text must have exactly that length. With min
            // = max = 4, "abc" gets the equal-length message rather than the less-than one.
            if(((minLength > -1) && (maxLength > -1)) && (minLength == maxLength) && (length != minLength)) {
                return resources.getString(R.string.message_err_field_len_equal, minLength.toString())
            }
            // Otherwise each bound is checked on its own. With min 2 and max 5, "a" gets the less
            // message, "abcdef" gets the greater message, and "abc" falls through to null.
            if((minLength > -1) && (length < minLength)) {
                return resources.getString(R.string.message_err_field_len_less, minLength.toString())
            }
            if((maxLength > -1) && (length > maxLength)) {
                return resources.getString(R.string.message_err_field_len_greater, maxLength.toString())
            }
        }
        // A null value always passes.
        return null
    }

    override fun getTAG(): String {
        return "TextInputLayoutFieldBase"
    }

}
