/*
 * Robolectric tests of the material form fields built from attribute sets. They check
 * TextInputLayoutField's validation messages, CheckField's bundle save and restore, and
 * SpinnerField's default selection. Each field is created with the app theme through a
 * ContextThemeWrapper and with attributes built by attrs().
 */
package com.valvanix.android.lib.material.field

import android.os.Bundle
import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputLayout
import com.valvanix.ping.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormFieldsTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
    /**
     * Each pair is an attribute id and its raw string value, as if read from XML.
     */
    private fun attrs(vararg a: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { a.forEach { addAttribute(it.first, it.second) } }.build()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun textFieldShowsRequiredLengthAndUrlErrors() {
        val field = TextInputLayoutField(ctx, attrs(R.attr.fieldRequired to "true",
            R.attr.fieldMinLength to "5", android.R.attr.inputType to "textUri"))
        val layout = field.fieldWidget as TextInputLayout
        val required = ctx.getString(R.string.input_validator_required)
        val short = ctx.getString(R.string.message_err_field_len_less, "5")
        val url = ctx.getString(R.string.input_validator_url)
        field.value = ""
        // Empty input fails all three checks, and their messages are joined with newlines in the
        // order required, length, URL.
        assertEquals("$required\n$short\n$url", layout.error)
        field.value = "abcd"
        // "abcd" passes the required check but is shorter than 5 and is not a URL.
        assertEquals("$short\n$url", layout.error)
        field.value = "https://example.com"
        // A valid URL of at least 5 characters clears the error to null.
        assertNull(layout.error)
    }

    @Test
    fun checkFieldValueSurvivesSaveAndRestore() {
        val a = attrs(R.attr.fieldKey to "notify")
        val bundle = Bundle()
        CheckField(ctx, a).apply { value = true }.saveToBundleImpl(bundle)
        val restored = CheckField(ctx, a)
        // A new field with the same key starts false until the saved bundle is loaded.
        assertEquals(false, restored.value)
        restored.loadFromBundleImpl(bundle)
        assertEquals(true, restored.value)
    }

    @Test
    fun spinnerFieldShowsDefaultPosition() {
        val field = SpinnerField(ctx, attrs(android.R.attr.entries to "@android:array/emailAddressTypes",
            R.attr.fieldDefault to "2"))
        // fieldDefault 2 selects entry index 2 when the field is built.
        assertEquals(2, field.fieldWidget.selectedItemPosition)
    }
}
