package reportitem

import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenItem

/** The two answers a row of the interview report list gives. */
interface ReportItemCallback {
    fun onNoInterviewClick(item: MidaRenItem)

    fun onReportClick(interviewId: String)
}
