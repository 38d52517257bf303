package messaging

import androidx.lifecycle.Observer
import app.dialog.MessageDialog
import app.state.MidaRenState
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's interview-report result: app/messages/actions/MessagesResultHandler kind 0 (not in the
 * build). Its no-show dialog's confirm action, app.dispatch4.ActionDispatchLambda kind 2, exists
 * nowhere and is left out, so that button only closes the dialog.
 */
class ReportInterviewCallback(val activity: MessagesActivity, val kind: Int) : Observer<MidaRenState> {
    override fun onChanged(value: MidaRenState) {
      // The message list is reloaded after every report result, whether it is an error, a failure
      // or a success.
      when (val state = value) {
        is MidaRenState.Error -> activity.showToast(state.message)
        is MidaRenState.Failure -> activity.showToast(state.message)
        is MidaRenState.Success -> {
          val result = state.data
          // The no-show dialog appears only when messageStyle is "2" and the dialog style is
          // REPORT_INTERVIEW_NO_SHOW.
          if (result.messageStyle == "2" && state.dialogStyle == DialogStyle.REPORT_INTERVIEW_NO_SHOW) {
            MessageDialog.show(activity, DialogStyle.REPORT_INTERVIEW_NO_SHOW, "", "", false, null, {})
          }
        }
      }
      activity.getMessageViewModel().getMessagesAuto(activity.talentIdArg, activity.jobId, activity.firstPage)
    }
}
