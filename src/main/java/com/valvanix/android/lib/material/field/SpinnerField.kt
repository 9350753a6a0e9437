/*
 * Wraps an inflated Spinner as a field whose value is the selected position, not the entry text.
 * applyAttributes fills the spinner's adapter from a text-array attribute and reads an int
 * default. The Bundle hooks store the position under key and use -1 for a null value or a missing
 * key. setWidgetValue picks a position, and getWidgetValue reads back the current selection.
 */
package com.valvanix.android.lib.material.field

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.log.Logger
import app.widget.BaseField
import com.valvanix.android.lib.material.R

open class SpinnerField(ctx: Context, set: AttributeSet?): BaseField<Spinner>(
    ctx, set, (ctx.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.widget_field_spinner, null, false) as Spinner
) {

    val entries: Array<String> = arrayOf()

    final override fun applyAttributes(set: AttributeSet?) {
        super.applyAttributes(set)
        val ta = context.obtainStyledAttributes(set, R.styleable.SpinnerField)
        for (x in 0 until ta.indexCount) {
            when (val index = ta.getIndex(x)) {
                0 -> {
                    try {
                        // Converts each entry to a String and passes the array to setEntries,
                        // which replaces the adapter. A null array fails on !! and is caught
                        // below.
                        setEntries(ta.getTextArray(index)!!.map { it.toString() }.toTypedArray())
                    } catch (e: Exception) {
                        // Logging is skipped while the view is drawn in the layout editor.
                        if (!isInEditMode)
                            Logger.i("SpinnerField", "Exception during setting spinner adapter", e)
                    }
                }
                1 -> {
                    defaultValue = ta.getInt(index, 0)
                }
            }
        }
        ta.recycle()
    }

    final override fun loadFromBundleImpl(b: Bundle) {
        // Unlike CheckField and LabelField, this runs even for a blank key.
        value = b.getInt(key, -1)
        Log.d("SpinnerField", "loadFromBundleImpl, key: $key, value: $value")
    }

    final override fun saveToBundleImpl(bundle: Bundle) {
        Log.d("SpinnerField", "saveToBundleImpl, key: $key, value: $value")
        bundle.putInt(key, (value as Int?) ?: -1)
    }

    fun setEntries(value: Array<String>) {
        fieldWidget?.run {
            // Shows each string with the platform's simple spinner item and dropdown layouts.
            // Nothing happens while the widget is null.
            val arrayAdapter = ArrayAdapter(this@SpinnerField.context, android.R.layout.simple_spinner_item, value)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            this.adapter = arrayAdapter
        }
    }

    override fun setWidgetValue(value: Any?) {
        setWidgetValue(value as Int?)
    }

    override fun getWidgetValue(): Int ?= fieldWidget?.run {
        this.selectedItemPosition
    }

    open fun setWidgetValue(value: Int?) {
        fieldWidget?.run {
            // An empty adapter gets no valid selection. Otherwise a null value selects position 0,
            // so setWidgetValue(null) with entries [a, b] shows a.
            if (this.adapter != null && (this.adapter?.isEmpty == true)) {
                this.setSelection(AdapterView.INVALID_POSITION)
            } else {
                this.setSelection(value ?: 0)
            }
        }
    }

    override fun getTAG(): String {
        return "SpinnerField"
    }

}
