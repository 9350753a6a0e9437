/*
 * Wraps an inflated TextView as a string field. applyAttributes takes the first LabelField
 * attribute as the default text. The Bundle hooks copy the string under key when key is not blank,
 * and the widget accessors read and write the TextView's text.
 */
package com.valvanix.android.lib.material.field

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import app.widget.BaseField
import com.valvanix.android.lib.material.R

open class LabelField(ctx: Context, set: AttributeSet?): BaseField<TextView>(
    ctx, set, (ctx.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.widget_field_label, null, false) as TextView
) {

    final override fun applyAttributes(set: AttributeSet?) {
        super.applyAttributes(set)
        val ta = context.obtainStyledAttributes(set, R.styleable.LabelField)
        for (x in 0 until ta.indexCount) {
            when (val index = ta.getIndex(x)) {
                0 -> {
                    // Stays null when the attribute is absent, because unlike CheckField no
                    // fallback default is set.
                    defaultValue = ta.getString(index)
                }
            }
        }
        ta.recycle()
    }

    final override fun loadFromBundleImpl(b: Bundle) {
        if(!key.isBlank()) {
            // A key missing from the Bundle loads null.
            value = b.getString(key)
        }
    }

    final override fun saveToBundleImpl(bundle: Bundle) {
        if(!key.isBlank()) {
            bundle.putString(key, value as String?)
        }
    }

    override fun setWidgetValue(value: Any?) {
        setWidgetValue(value as String?)
    }

    override fun getWidgetValue(): String ?= fieldWidget?.run {
        text
    }.toString()

    open fun setWidgetValue(value: String?) {
        fieldWidget?.run {
            text = value
        }
    }

    override fun getTAG(): String {
        return "LabelField"
    }

}
