/*
 * Shows a transparent full-screen bottom sheet whose container holds a MidaRenFragment, added
 * through the child fragment manager when the views are set up. Tapping the cancel icon or the
 * padding view dismisses the sheet.
 */
package com.lanvavio.zenvovan.view.midaren

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.BottomSheetMidaRenBinding
import com.lanvavio.zenvovan.view.base.BaseTransparentFullScreenBottomSheetDialogFragment
import com.google.android.gms.internal.common.doOnClick

import actions.ActionCallback

class MidaRenBottomSheetDialogFragment :
    BaseTransparentFullScreenBottomSheetDialogFragment<BottomSheetMidaRenBinding>(BottomSheetMidaRenBinding::inflate) {

    /**
     * Starts as an empty ActionCallback, so it is never null when a caller does not set one.
     */
    var callback: ActionCallback = ActionCallback { }

    override fun initViews() {
        with(binding) {
            cancelImageView.doOnClick {
                dismiss()
            }
            bottomSheetPaddingView.doOnClick {
                dismiss()
            }
        }

        // replace, not add, so each call leaves a single MidaRenFragment in the container
        // rather than stacking copies.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragmentContainer,
                MidaRenFragment(),
                "MidaRenFragment"
            )
            .commit()
    }

    companion object

}
