/*
 * Shows a bottom sheet with a title and a paged sample view. The caller sets title, items and
 * jobInterface before the views are built, because initViews reads them once. initViews makes both
 * close controls dismiss the sheet and builds a JobSample over the view pager and its left and
 * right arrows. It then loads the items starting at index 0 and hands the sample to the activity
 * behind jobInterface.
 */
package com.lanvavio.zenvovan.view.job.bottomSheet

import callback.JobInterface
import com.lanvavio.zenvovan.databinding.BottomSheetContentSampleBinding
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobSample
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheet
import com.google.android.gms.internal.common.click

class JobContentBottomSheet(
    canceledOnTouchOutside: Boolean = false
) : BaseBottomSheet<BottomSheetContentSampleBinding>(
    BottomSheetContentSampleBinding::inflate,
    canceledOnTouchOutside = canceledOnTouchOutside,
    bottomSheetTag = "JobContentBottomSheetTag"
) {
    var title = ""
    var items: ArrayList<Any>? = null
    var sample: JobSample? = null
    var jobInterface: JobInterface? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {
        setDefaultStyle()
        binding.titleText.text = title

        binding.imageView.setOnClickListener {
            dismiss()
        }

        binding.buttonBottomSheetContextSampleOk.click(
            onActionPerformed = {
                dismiss()
            }
        )

        sample = JobSample(
            binding.bottomSheetContextSampleViewpager,
            binding.ivBottomSheetContextSampleLeft,
            binding.ivBottomSheetContextSampleRight
        )
        // initItem is called only when items was set beforehand, always starting at DEFAULT_INDEX.
        items?.let {
            sample?.initItem(it, DEFAULT_INDEX)
        }

        // jobInterface is cast to JobActivity, so it must be that activity or the cast throws
        // ClassCastException.
        jobInterface?.let {
            (it as JobActivity).sample = sample
        }
    }
}
