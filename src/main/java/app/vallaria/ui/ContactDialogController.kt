/*
 * Builds the contact dialog: a bottom-sheet-styled Dialog hosting an inflated TextUtils2 layout
 * with an input, a character counter, a confirm button and a send button. createDialog must run
 * before anything reads dialog or binding. ContactDialogShowListener and ContentLengthWatcher
 * reach both through this controller. ContentLengthWatcher reports each edit back through
 * updateCount.
 */
package app.vallaria.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.zenvovan.callbacks.DispatchingLambda
import app.zenvovan.clicks.ScoreClickListener
import app.ui.binding.TextUtils2
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment

class ContactDialogController(
    val activity: FragmentActivity,
    val actionListener: CommentsFragment.Placeholder
) {

    /**
     * Both are lateinit, so touching either before createDialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    lateinit var binding: TextUtils2

    fun createDialog(): Dialog {
        dialog = Dialog(activity, R.style.CustomBottomSheetStyle)

        binding = TextUtils2.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)

        dialog.setOnShowListener(
            ContactDialogShowListener(this)
        )
        dialog.window?.apply {
            // Dialog width: 290dp converted to px
            val spContact = 290
            // Adding 0.5f before toInt rounds to the nearest pixel; at density 2.0 this gives 290
            // * 2 + 0.5 = 580.5, which becomes 580 px, with height wrapping the content.
            val pxContact =
                (spContact * activity.resources.displayMetrics.density + 0.5f).toInt()

            setLayout(
                pxContact,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Keeps the soft keyboard hidden when the dialog window first appears.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        if (binding.contentInput.hasFocus()) {
            binding.contentInput.clearFocus()
        }

        // The confirm button takes a plain click listener, while the send button is debounced
        // against rapid repeat taps; both handlers receive this controller.
        binding.confirmButton.setOnClickListener(ScoreClickListener(4, this))
        binding.sendButton.setOnDebouncedClickListener(DispatchingLambda(13, this))

        binding.contentInput.apply {
            addTextChangedListener(ContentLengthWatcher(this@ContactDialogController))
        }
        return dialog
    }

    companion object {

        /**
         * Writes the count against the fixed 300 limit, so a length of 12 shows "12/300".
         */
        fun updateCount(controller: ContactDialogController, length: Int) {
            controller.binding.counter.text = "$length/300"
        }
    }
}
