/*
 * Bottom sheet showing a novice-teaching layout that closes when its text or its image is tapped.
 */
package com.lanvavio.zenvovan.view.account

import com.lanvavio.zenvovan.databinding.LayoutAccountMidaRenNoviceTeachingBinding
import com.lanvavio.zenvovan.view.base.BaseTransparentFullScreenBottomSheetDialogFragment

class MidaRenNoviceTeachingBottomSheetDialogFragment :
    BaseTransparentFullScreenBottomSheetDialogFragment<LayoutAccountMidaRenNoviceTeachingBinding>(
        LayoutAccountMidaRenNoviceTeachingBinding::inflate
    ) {
    override fun setupViews() {
        // Marking the content layout clickable makes it consume its own taps instead of passing
        // them to the views behind it.
        binding.contentLayout.isClickable = true

        setClickListener(binding.midaRenNoviceTeachingTextView) { dismiss() }
        setClickListener(binding.midaRenNoviceTeachingImageView) { dismiss() }
    }

    companion object
}
