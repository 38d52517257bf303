/*
 * Builds a cancelable notes dialog with a text box, a character counter shown as count/300, a
 * close button, and a confirm button that hands the typed text to the callback. buildDialog must
 * run first, because it assigns the lateinit dialog and binding that refreshCounter and the text
 * watcher both read. The watcher gets this wrapper, so it uses the same binding and context to
 * keep the counter current.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.AddNotesDilaogBinding
import com.lanvavio.zenvovan.view.vallaRia.adapter.AddNotesCallback

class AddNotesDialog(val context: Context,
                     private val addNotesCallback: AddNotesCallback) {

    lateinit var dialog: Dialog
    lateinit var binding: AddNotesDilaogBinding

    companion object {
        private const val DEFAULT_COUNT = 0
        fun refreshCounter(dialog: AddNotesDialog, count: Int) {
            dialog.binding.messageText.text = "$count/300"
        }
    }

    fun buildDialog(): Dialog {

        dialog = Dialog(context, R.style.AlertDialogCustom)
        binding = AddNotesDilaogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        dialog.setOnShowListener { refreshCounter(this, DEFAULT_COUNT) }

        // The 290 dp becomes the window width: at density 2.625, 290 × 2.625 + 0.5 = 761.75, which
        // is truncated to 761 px.
        val marginSizeInDp = 290
        // 将dp转成px大小的单位
        val marginSizeInPx = (marginSizeInDp * context.resources.displayMetrics.density + 0.5f).toInt()
        // 设置Dialog的大小
        val window: Window? = dialog.window
        window?.setLayout(marginSizeInPx, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // 设置Dialog可取消或不可取消
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        if (binding.editText.hasFocus()) {
            binding.editText.clearFocus()
        }

        binding.firstButton.setOnClickListener { dialog.dismiss() }
        // Passes the text as typed, even when it is empty, before closing.
        binding.buttonReportConfirm.setOnClickListener {
            addNotesCallback.onAddNotes(binding.editText.text.toString())
            dialog.dismiss()
        }
        binding.editText.addTextChangedListener(AddNotesTextWatcher(this))

        return dialog

    }

}
