/*
 * Shows a bottom sheet listing other-case entries for a job. The caller sets activity, text,
 * items, list and jobParameter first. initViews sets the title and makes the send and cancel
 * controls dismiss the sheet. It builds an OtherCase over the list view, bound to the activity and
 * jobParameter, and stores it on the activity as otherScheduleItem. It then loads items and shows
 * any errors from list.
 */
package com.lanvavio.zenvovan.view.job.bottomSheet

import com.lanvavio.zenvovan.databinding.BottomSheetOtherCaseBinding
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.OtherCase
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheet
import com.google.android.gms.internal.common.click

class OtherCaseBottomSheet(
    canceledOnTouchOutside: Boolean = false
) : BaseBottomSheet<BottomSheetOtherCaseBinding>(
    BottomSheetOtherCaseBinding::inflate,
    canceledOnTouchOutside = canceledOnTouchOutside,
    bottomSheetTag = "OtherCaseBottomSheetTag"
) {
    var activity: JobActivity? = null
    var otherCase: OtherCase? = null
    var text = ""
    var items: ArrayList<Any>? = null
    var list: List<Any>? = null
    var jobParameter = EditJobParameter()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Style resource for this bottom sheet
    override fun getTheme(): Int {
        return 2131689736
    }

    override fun initViews() {
        setDefaultStyle()
        binding.titleText.text = text
        binding.bottomSheetOtherCaseSent.click(
            onActionPerformed = {
                dismiss()
            }
        )
        binding.bottomSheetOtherCaseHeaderImgCancel.click(
            onActionPerformed = {
                dismiss()
            }
        )

        // With no activity set, otherCase stays null.
        otherCase = activity?.let {
            OtherCase(context, binding.bottomSheetOtherCaseList, it, jobParameter)
        }
        // Because activity is declared as JobActivity, this check passes only when activity is
        // non-null.
        if (activity is JobActivity) {
            activity?.otherScheduleItem = otherCase
            items?.let { otherCase?.initItem(it) }
        }

        // This runs outside the activity check, but with a null otherCase the safe call does
        // nothing.
        list?.let { otherCase?.showErrors(it) }
    }
}
