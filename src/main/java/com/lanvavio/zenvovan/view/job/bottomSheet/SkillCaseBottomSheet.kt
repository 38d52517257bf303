/*
 * Shows a bottom sheet for skill entries that reuses the other-case layout and the OtherCase list
 * logic. The caller sets activity, text, items and jobParameter first. initViews sets the title
 * and makes the send and cancel controls dismiss the sheet. It builds an OtherCase over the list
 * view and stores it on the activity as talentReadedItem, then loads items into it.
 */
package com.lanvavio.zenvovan.view.job.bottomSheet

import com.lanvavio.zenvovan.databinding.BottomSheetOtherCaseBinding
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.OtherCase
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheet
import com.google.android.gms.internal.common.click

class SkillCaseBottomSheet(
    canceledOnTouchOutside: Boolean = false
) : BaseBottomSheet<BottomSheetOtherCaseBinding>(
    BottomSheetOtherCaseBinding::inflate,
    canceledOnTouchOutside = canceledOnTouchOutside,
    bottomSheetTag = "skillCaseBottomSheetTag"
) {
    var activity: JobActivity? = null
    var skillCase: OtherCase? = null
    var text = ""
    var items: ArrayList<Any>? = null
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

        // Without an activity, skillCase stays null and nothing is registered or loaded.
        skillCase = activity?.let {
            OtherCase(
                context, binding.bottomSheetOtherCaseList, it, jobParameter
            )
        }
        // Because activity is declared as JobActivity, this check passes only when activity is
        // non-null. No error list is shown here.
        if (activity is JobActivity) {
            activity?.talentReadedItem = skillCase
            items?.let { skillCase?.initItem(it) }
        }
    }
}
