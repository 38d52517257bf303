/*
 * Builds one contact input in code: a vertical LinearLayout holding an EditText and an error
 * TextView, which reports user edits to the JobContactPageInterface given through setInterface.
 * Each edit clears the error, sends the new text under the view's tag, signals an emptied field
 * and asks the page to recheck submit. bindValue fills the field with that reporting muted.
 */
package com.lanvavio.zenvovan.view.job

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R

/**
 * One text field of the job contact page: its input and the error line under it. The field name
 * it reports under is the view's tag (contactName, contactAddress, ...).
 */
class ContactFieldView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val input = EditText(context)
    private val errorView = TextView(context)
    private var pageInterface: JobContactPageInterface? = null
    /**
     * True only while bindValue writes the text, so afterTextChanged ignores that fill.
     */
    private var silent = false

    init {
        orientation = VERTICAL
        addView(input)
        addView(errorView)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (silent) return
                errorView.text = ""
                val text = s?.toString().orEmpty()
                // The tag must be a String before the first edit; a missing or non-String tag
                // makes this cast throw.
                pageInterface?.onFieldChanged(tag as String, text)
                // An emptied field is reported after its new value, so the page already holds the
                // empty text when onEmptyAction runs.
                if (text.isEmpty()) pageInterface?.onEmptyAction()
                pageInterface?.refreshSubmitState()
            }
        })
    }

    fun setInterface(pageInterface: JobContactPageInterface) {
        this.pageInterface = pageInterface
    }

    /** Shows the saved text without reporting it back as an edit. */
    fun bindValue(text: String, value: String) {
        silent = true
        // Non-empty text wins and value is only the fallback: text "" with value "A" shows "A".
        input.setText(text.ifEmpty { value })
        silent = false
    }

    fun getValue(): String = input.text.toString()

    fun setError(message: String) {
        errorView.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
        errorView.text = message
    }

    fun clearInputFocus() = input.clearFocus()

    fun setOnInputClickListener(listener: (String) -> Unit) {
        // The listener gets the text at click time, not the text at registration.
        input.setOnClickListener { listener(getValue()) }
    }
}
