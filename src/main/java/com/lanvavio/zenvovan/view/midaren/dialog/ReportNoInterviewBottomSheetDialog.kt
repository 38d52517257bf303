/*
 * Shows a bottom sheet with two tappable text views. Each is wired through CommonViewUtils to a
 * ReportNoInterviewClickListener that gets this dialog and a fixed code: 0 for the cancel view and
 * 1 for the no-show view. The constructor's callback is kept as a public property, and nothing in
 * this class calls it.
 */
package com.lanvavio.zenvovan.view.midaren.dialog

import android.content.Context
import com.lanvavio.zenvovan.databinding.BottomSheetDialogReportNoInterviewBinding
import com.google.android.gms.internal.common.CommonViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import reportdialog.ReportInterviewCallback
import reportdialog.ReportNoInterviewClickListener

class ReportNoInterviewBottomSheetDialog(context: Context, val reportNoInterviewCallback: ReportInterviewCallback) :
    BottomSheetDialog(context) {
    companion object {
        /**
         * This code goes to the cancel view's listener, and the no-show view uses the literal 1
         * instead.
         */
        const val DEFAULT_VALUE: Int = 0;
    }

    init {
        val binding = BottomSheetDialogReportNoInterviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonViewUtils.setOnClickListener(
            binding.reportNormalCancelTextView,
            ReportNoInterviewClickListener(
                this,
                DEFAULT_VALUE
            )
        )
        CommonViewUtils.setOnClickListener(
            binding.reportNoShowTextView,
            ReportNoInterviewClickListener(
                this,
                1
            )
        )
    }
}
