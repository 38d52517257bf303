/*
 * Seven report-list states; Success pairs the items with a noReportedCount, and Failure keeps the
 * whole Throwable rather than just a message.
 */
package app.state

import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenItem

sealed class ReportState {
    object Idle : ReportState()
    object NotLogin : ReportState()
    object Loading : ReportState()
    object Refreshing : ReportState()
    object Empty : ReportState()
    data class Success(val midaRenItems: List<MidaRenItem>, val noReportedCount: Int) : ReportState()
    data class Failure(val throwable: Throwable) : ReportState()
}
