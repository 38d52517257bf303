/*
 * Caps the notes input at 300 characters. It saves the text before each edit. When an edit pushes
 * the length past 300, it puts the saved text back, moves the cursor to the end, refreshes the
 * counter and shows a toast. Otherwise it only refreshes the counter.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.widget.customToast.CustomToast

class AddNotesTextWatcher(private val dialog: AddNotesDialog) : TextWatcher {

    private var previousText = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            if (it.length > 300) {
                dialog.binding.editText.setText(previousText)
                dialog.binding.editText.setSelection(dialog.binding.editText.text.length)
                AddNotesDialog.refreshCounter(dialog, dialog.binding.editText.text.length)
                // Requires the dialog's context to be an Activity, or the cast throws.
                CustomToast().showToast(
                    dialog.context as Activity,
                    dialog.context.getString(R.string.character_limitation_300)
                )
            } else {
                AddNotesDialog.refreshCounter(dialog, dialog.binding.editText.text.length)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit

}
