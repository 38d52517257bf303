/*
 * Full-screen transparent bottom sheet that shows the jobs new-feature guide layout and closes
 * when its confirm text is tapped.
 */
package com.lanvavio.zenvovan.view.jobs

import android.widget.TextView
import com.lanvavio.zenvovan.databinding.LayoutJobsNewFeatureGuideBinding
import com.lanvavio.zenvovan.view.base.BaseTransparentFullScreenBottomSheetDialogFragment
import com.google.android.gms.internal.common.CommonViewUtils

class JobsNewFeatureBottomSheetDialogFragment :
    BaseTransparentFullScreenBottomSheetDialogFragment<LayoutJobsNewFeatureGuideBinding>(
        LayoutJobsNewFeatureGuideBinding::inflate
    ) {
    override fun initViews() {
        // The !! throws if initViews runs before the binding is set.
        val confirmText: TextView = binding!!.tvJobsNewFeatureGuideConfirm
        CommonViewUtils.setOnClickListener(confirmText) { dismiss() }
    }

    companion object {

    }
}
