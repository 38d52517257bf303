/*
 * Bottom sheet for company verification that is pending or has failed. setupViews reads a status
 * name from the fragment arguments, fills the title, subtitle, tag and button for that state, and
 * wires the main button to verifyCallback.
 */
package com.lanvavio.zenvovan.view.account

import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.BottomSheetNoVerifyBinding
import com.lanvavio.zenvovan.utils.CompanyVerifyStatusUtil.CompanyVerifyStatusType
import com.lanvavio.zenvovan.view.base.BaseTransparentFullScreenBottomSheetDialogFragment

class NotVerifyBottomSheetDialogFragment :
    BaseTransparentFullScreenBottomSheetDialogFragment<BottomSheetNoVerifyBinding>(
        BottomSheetNoVerifyBinding::inflate
    ) {

    /**
     * Set by the host; while it is null, the main button does nothing.
     */
    var verifyCallback: NotVerifyCallback? = null

    override fun getTheme(): Int = 2131689734

    override fun setupViews() {
        // A missing arguments bundle or a missing key falls back to the verifying state.
        val notVerifyStyle = arguments?.getString("NOT_VERIFY_STYLE_TYPE") ?: "VERIFYING"
        // valueOf throws IllegalArgumentException for any string that is not a
        // CompanyVerifyStatusType name.
        val verifyStatusType = CompanyVerifyStatusType.valueOf(notVerifyStyle)
        when (verifyStatusType) {
            CompanyVerifyStatusType.VERIFYING -> bindVerifyingContent()
            // Only the failure state uses fixed string resources and shows the status tag; every
            // other status shows the verifying content.
            CompanyVerifyStatusType.VERIFY_FAILURE -> {
                binding.subtitleText.setText(R.string.not_verify_title_failure)
                binding.titleText.setText(R.string.not_verify_title_failure_description)
                binding.tvStatusTag.visibility = View.VISIBLE
                binding.buttonGoToReviewBottomButton.setText(R.string.not_verify_verify_again)
            }
            else -> bindVerifyingContent()
        }

        setClickListener(binding.ivCancel) { dismiss() }
        // The callback receives the resolved enum value, not the raw argument string.
        setClickListener(binding.buttonGoToReviewBottomButton) { verifyCallback?.onVerificationSubmitted(verifyStatusType) }
    }

    /**
     * Texts come from the NOT_VERIFY_TITLE and NOT_VERIFY_CONTENT arguments and are blank when
     * absent; the tag is set to GONE so it takes no space.
     */
    fun bindVerifyingContent() {
        val subtitle = arguments?.getString("NOT_VERIFY_TITLE") ?: ""
        val title = arguments?.getString("NOT_VERIFY_CONTENT") ?: ""
        binding.subtitleText.text = subtitle
        binding.titleText.text = title
        binding.tvStatusTag.visibility = View.GONE
        binding.buttonGoToReviewBottomButton.setText(R.string.not_verify_view_progress)
    }

    companion object
}
