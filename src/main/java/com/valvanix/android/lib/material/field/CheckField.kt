/*
 * Wraps an inflated CheckBox as a boolean field. applyAttributes reads the CheckField styleable
 * into a default value and an optional list of resource ids, and it leaves defaultValue non-null.
 * The Bundle hooks copy the value to and from a Bundle under key, and they skip a blank key. The
 * setWidgetValue overloads and getWidgetValue move the value to and from the checkbox's checked
 * state.
 */
package com.valvanix.android.lib.material.field

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import app.widget.BaseField
import com.valvanix.android.lib.material.R

open class CheckField(ctx: Context, set: AttributeSet?): BaseField<CheckBox>(
    ctx, set, (ctx.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.widget_field_check, null, false) as CheckBox
) {

    /**
     * Holds the resource ids of the array resource named by the styleable's second attribute, in
     * array order, with 0 for entries that have none. It stays null when that attribute is absent
     * or 0.
     */
    var stateDependiencesIds: IntArray? = null
        private set

    final override fun applyAttributes(set: AttributeSet?) {
        super.applyAttributes(set)
        val ta = context.obtainStyledAttributes(set, R.styleable.CheckField)
        for (x in 0 until ta.indexCount) {
            when (val index = ta.getIndex(x)) {
                0 -> {
                    defaultValue = ta.getBoolean(index, false)
                }
                1 -> {
                    try {
                        val attrValueId = ta.getResourceId(index, 0)
                        if (attrValueId != 0) {
                            val ta2 = context.resources.obtainTypedArray(attrValueId)
                            stateDependiencesIds = IntArray(ta2.length())
                            for (j in stateDependiencesIds!!.indices) {
                                stateDependiencesIds!![j] = ta2.getResourceId(j, 0)
                            }
                            ta2.recycle()
                        }
                    } catch (e: Exception) {
                        // A failure while reading the array is printed and skipped, so the ids can
                        // stay null or partly filled.
                        e.printStackTrace()
                    }
                }
            }
        }
        // Uses false when the first attribute is absent, so the field never starts with a null
        // default.
        if (defaultValue == null) {
            defaultValue = false
        }
        ta.recycle()
    }

    final override fun saveToBundleImpl(bundle: Bundle) {
        if(!key.isBlank()) {
            // Falls back from the value to the default and then to false, so the Bundle always
            // gets a real boolean.
            bundle.putBoolean(key, (value as Boolean?) ?: (defaultValue as Boolean?) ?: false)
        }
    }

    final override fun loadFromBundleImpl(b: Bundle) {
        if(!key.isBlank()) {
            // A key missing from the Bundle reads back as false.
            value = b.getBoolean(key)
        }
    }

    override fun setWidgetValue(value: Any?) {
        setWidgetValue(value as Boolean?)
    }

    override fun getWidgetValue(): Boolean ?= fieldWidget?.run {
        isChecked
    }

    open fun setWidgetValue(value: Boolean?) {
        fieldWidget?.run {
            isChecked = (value == true)
        }
    }

    override fun getTAG(): String {
        return "CheckField"
    }

}
