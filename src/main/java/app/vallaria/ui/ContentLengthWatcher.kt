/*
 * Caps the contact dialog's input at 300 characters and keeps its counter current.
 * beforeTextChanged saves the text before every edit. onTextChanged then checks the new length.
 * Within the limit it only refreshes the counter. Over the limit it restores the saved text, moves
 * the cursor to the end, refreshes the counter and shows a centred custom toast. The shared
 * ToastHolder keeps at most one such toast alive.
 */
package app.vallaria.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.layout.ToastLayout
import app.message.ToastMessage
import toast.ToastHolder
import app.toast.ToastPresenter
import app.ui.binding.ToastBinding
import com.lanvavio.zenvovan.R

class ContentLengthWatcher(private val controller: ContactDialogController) : TextWatcher {

    private var lastText: String = ""

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Snapshot taken before each edit; if pasting 60 characters into a 250-character text
        // gives 310, the 250-character text is what gets restored.
        lastText = s.toString()

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A null sequence skips both the counter update and the limit check.
        s?.let {

            if (it.length > 300) {
                // setText fires this watcher again, and the nested call runs on the restored text.
                controller.binding.contentInput.setText(lastText)
                // setText puts the cursor back at the start, so it is moved to the end of the
                // restored text.
                controller.binding.contentInput.setSelection(controller.binding.contentInput.text.length)
                ContactDialogController.updateCount(controller, controller.binding.contentInput.text.length)

                val context: Context = controller.activity
                val message = context.getString(R.string.message_limit)
                // Only one toast is kept on screen at a time
                ToastHolder.toast?.cancel()
                val applicationContext = context.applicationContext
                val toast = Toast(applicationContext)
                ToastHolder.toast = toast
                val toastBinding = ToastBinding.inflate(LayoutInflater.from(applicationContext))
                val presenter: ToastPresenter = ToastMessage.bind(toastBinding.toastText, message, toast)
                val container = toastBinding.container
                ToastLayout.attach(container, presenter, toast, container, 0)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                ContactDialogController.updateCount(controller, controller.binding.contentInput.text.length)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
