package reportdialog

import android.view.View
import com.lanvavio.zenvovan.view.midaren.dialog.ReportNoInterviewBottomSheetDialog

/** 0 (cancelled) reports the interview; 1 (no-show) reports it and goes on to the notes. */
class ReportNoInterviewClickListener(val dialog: ReportNoInterviewBottomSheetDialog, val which: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (which == ReportNoInterviewBottomSheetDialog.DEFAULT_VALUE) {
            dialog.reportNoInterviewCallback.onReportClick()
        } else {
            dialog.reportNoInterviewCallback.onReportAndViewNotesClick()
        }
        dialog.dismiss()
    }
}
