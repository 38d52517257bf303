/*
 * Shows a fragment in the AccountMidaRenDialog style that can only be closed: a tap on the close
 * icon or on the content area dismisses it through debounced listeners.
 */
package account

import com.lanvavio.zenvovan.R
import ui.base.BaseBindingFragment
import app.ui.binding.AccountMidaRenBinding
import app.view.setOnDebouncedClickListener

class AccountMidaRenFragment : BaseBindingFragment<AccountMidaRenBinding>(AccountMidaRenBinding::inflate) {

    override fun getStyleId(): Int = R.style.AccountMidaRenDialog
    //region 初始化
    override fun setupView() {
        // Makes the dialog body handle its own taps.
        binding.basicDialog.isClickable = true
        //關閉
        binding.ivClose.setOnDebouncedClickListener {
            dismiss()
        }
        binding.content.setOnDebouncedClickListener {
            dismiss()
        }
    }
}
