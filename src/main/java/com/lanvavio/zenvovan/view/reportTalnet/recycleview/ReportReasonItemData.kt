/*
 * Holds one list row: a report reason and whether it is chosen.
 */
package com.lanvavio.zenvovan.view.reportTalnet.recycleview

import com.lanvavio.zenvovan.view.reportTalnet.ReportReason

data class ReportReasonItemData(
    val reportReason: ReportReason,
    val isSelected: Boolean
)
