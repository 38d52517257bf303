/*
 * Shows a two-button dialog fragment whose title, message, button labels and actions come from
 * public properties; tapping either button runs that button's action, if any, and then dismisses,
 * while touches outside the dialog do not close it.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import ui.base.BaseBindingDialogFragment
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentHintDialogBinding

/**
 * Two-button hint dialog. Set the texts and actions before it is shown, because initViews copies
 * them then.
 */
class HintDialog(
        val manager: FragmentActivity? = null,
) : BaseBindingDialogFragment<FragmentHintDialogBinding>(
    FragmentHintDialogBinding::inflate
) {

    /**
     * Any of the four texts may stay null, which leaves the matching view with empty text.
     */
    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null

    var positiveAction: (()->Unit)? = null
    var negativeAction: (()->Unit)? = null

    override fun getTheme(): Int = R.style.HintDialogTheme

    override fun initViews() {
        val binding = binding!!
        val titleText = title
        val messageText = message
        val posiveText= positiveText
        val negText = negativeText
        val posiveAct = positiveAction
        val negAct = negativeAction
        binding.textView1.text = titleText
        binding.textView.text = messageText
        binding.goBtn.text=posiveText
        binding.goBtn.setOnDebouncedClickListener {
            // A null action is skipped; otherwise the action runs before dismiss is called.
            posiveAct.run {  this?.invoke() }
            dismiss()
        }
        binding.cancelBtn.text = negText
        binding.cancelBtn.setOnDebouncedClickListener {
            negAct.run {   this?.invoke()}
            dismiss()
        }
        // When dialog is null, the outside-touch setting is skipped.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
        }
    }
}
