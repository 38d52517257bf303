package app.dialog

import androidx.fragment.app.t_2
import ui.base.BaseBindingDialogFragment
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentHintDialogBinding

/**
 * Two-button hint dialog. Set the texts and actions before it is shown, because setupView copies
 * them then.
 */
class HintDialog(
        val manager: t_2? = null,
) : BaseBindingDialogFragment<FragmentHintDialogBinding>(
    FragmentHintDialogBinding::inflate
) {

    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null

    var positiveAction: (()->Unit)? = null
    var negativeAction: (()->Unit)? = null

    override fun getThemeResId(): Int = R.style.HintDialogTheme

    override fun setupView() {
        // Values are captured here, so changing the properties after setup doesn't affect the
        // buttons.
        val titleText = title
        val messageText = message
        val posiveText= positiveText
        val negText = negativeText
        val posiveAct = positiveAction
        val negAct = negativeAction
        binding.title.text = titleText
        binding.message.text = messageText
        binding.positiveButton.text=posiveText
        binding.positiveButton.setOnDebouncedClickListener {
            // Both buttons run their action if one was set and always dismiss. A null action just
            // closes the dialog.
            posiveAct.run {  this?.invoke() }
            dismiss()
        }
        binding.negativeButton.text = negText
        binding.negativeButton.setOnDebouncedClickListener {
            negAct.run {   this?.invoke()}
            dismiss()
        }
        dialog?.apply {
            // Only the buttons close it. Touches outside the dialog are ignored.
            setCanceledOnTouchOutside(false)
        }
    }
}
