/*
 * Kind 0 reacts to a MidaRenState: Error and Failure show their message, Success may open the
 * no-show report dialog, and then the messages are reloaded. Any other kind opens the
 * delete-talent dialog and ignores p1.
 */
package app.messages.actions

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.dispatch4.ActionDispatchLambda
import app.state.MidaRenState
import com.lanvavio.zenvovan.view.messages.MessagesActivity

class MessagesResultHandler(val activity: MessagesActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
      when (val state = p1 as MidaRenState) {
        is MidaRenState.Error -> activity.showToast(state.message)
        is MidaRenState.Failure -> activity.showToast(state.message)
        is MidaRenState.Success -> {
          val result = state.report
          // Both conditions are needed: messageStyle "2" with a different dialog style opens
          // nothing.
          if (result.messageStyle == "2" && state.dialogStyle == DialogStyle.REPORT_INTERVIEW_NO_SHOW) {
            MessageDialog.show3(activity, DialogStyle.REPORT_INTERVIEW_NO_SHOW, null, null, false, ActionDispatchLambda(2, activity), null)
          }
        }
      }
      // Runs for every state, errors included, and reloads from firstPage.
      activity.messageViewModel.getMessagesAuto(activity.talentIdArg, activity.jobId, activity.firstPage)
            }

            else -> activity.showDeleteTalentDialog()
        }
        return Unit
    }
}
