/*
 * A bottom sheet styled by AccountMidaRenDialog that hosts a MidaRenFragment in cl_value. Tapping
 * the icon dismisses the sheet and then runs onDismiss, while tapping the separator only dismisses
 * it.
 */
package app.midaren

import ui.base.BaseBindingFragment
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.BottomSheetMidaRenBinding
import com.lanvavio.zenvovan.view.midaren.MidaRenFragment

class MidaRenSheet :
    BaseBindingFragment<BottomSheetMidaRenBinding>(BottomSheetMidaRenBinding::inflate) {

    /**
     * This defaults to a no-op and runs only after an icon-triggered dismissal.
     */
    var onDismiss: () -> Unit = {}

    override fun getStyleId() = R.style.AccountMidaRenDialog

    override fun setupView() {
        binding.iconImage.setOnDebouncedClickListener {
            dismiss()
            this.onDismiss()
        }
        binding.separatorView.setOnDebouncedClickListener { dismiss() }

        // commitAllowingStateLoss avoids an exception after state is saved, but the replacement
        // may be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.cl_value, MidaRenFragment(), "MidaRenFragment")
            .commitAllowingStateLoss()
    }
}
