package reportdialog

/** The choices of the no-interview sheet. */
interface ReportInterviewCallback {
    fun onReportClick()

    fun onReportAndViewNotesClick()
}
