/*
 * Bottom sheet that tells the user about an unverified state, with its text picked from fragment
 * arguments. The style argument chooses between fixed failure texts and a caller-supplied title
 * and content. Confirm notifies the activity listener and then dismisses.
 */
package account

import androidx.core.view.isVisible
import ui.base.BaseBindingFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import common.VerifyBottomSheetStyle
import app.ui.binding.NoVerifyBottomSheetBinding
import app.view.setOnDebouncedClickListener

class NoVerifyBottomSheet : BaseBindingFragment<NoVerifyBottomSheetBinding>(NoVerifyBottomSheetBinding::inflate) {
    
    // Activity 的 Callback 監聽器
    var activityListener: MainActivity.VerifyDialogCallback? = null

    override fun getStyleId(): Int = 2131689742

    override fun setupView() {
        
        // 依據傳入的驗證狀態綁定標題、內文與按鈕文字
        val type = VerifyBottomSheetStyle.valueOf(
            arguments?.getString("NOT_VERIFY_STYLE_TYPE") ?: VerifyBottomSheetStyle.VERIFYING.name
        )
        // A missing style argument falls back to VERIFYING, and a string that names no constant
        // makes valueOf throw.
        when (type) {
            VerifyBottomSheetStyle.VERIFYING -> bindContent()
            VerifyBottomSheetStyle.VERIFY_FAILURE -> {
                binding.title.setText(2131624774)
                binding.content.setText(2131624773)
                binding.tvStatusTag.isVisible = true
                binding.confirmTv.setText(2131624772)
            }
            else -> bindContent()
        }
        
        // 設定關閉按鈕點擊
        binding.ivClose.setOnDebouncedClickListener {
            dismiss()
        }
        
        // 設定確認按鈕點擊
        binding.confirmTv.setOnDebouncedClickListener {
            // With no listener set, confirm only dismisses the sheet.
            activityListener?.onConfirmPressed()
            dismiss()
        }
    }

    /**
     * A missing title or content argument shows as empty text.
     */
    fun bindContent() {
        binding.title.text = arguments?.getString("NOT_VERIFY_TITLE").orEmpty()
        binding.content.text = arguments?.getString("NOT_VERIFY_CONTENT").orEmpty()
        // Hides the status tag, which only the failure style shows.
        binding.tvStatusTag.isVisible = false
        binding.confirmTv.setText(2131624770)
    }
}
