/*
 * A reason row: a mutable selection flag plus a reason type that supplies its text.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob.recycleView

import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment

data class CloseJobReason(
    var isSelect: Boolean,
    val reasonType: CloseJobReasonFragment.ReasonType,
)
