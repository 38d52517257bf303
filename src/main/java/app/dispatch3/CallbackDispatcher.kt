/*
 * Runs one of several fixed actions on a held target, chosen by an integer case id, and serves as
 * an Action, a ValueConsumer and an OutcomeCallback. Both caseId and target are set at
 * construction and never change. Each branch casts target to the type that branch needs, so a case
 * id paired with the wrong target throws ClassCastException only when the callback fires.
 */
package app.dispatch3

import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import app.callbacks.ResultDispatcher
import app.zenvovan.lambdas.ModuleBlock
import app.talent.JobPreview
import reactive.Action
import reactive.ValueConsumer
import result.Outcome
import result.OutcomeCallback

class CallbackDispatcher(private val caseId: Int, private val target: Any?) : ValueConsumer, OutcomeCallback, Action {
  override fun run() {
    // Only 3 and 5 are matched here; every other case id ends the close-jobs loading state.
    when (caseId) {
      3 -> EditAccountEmailViewModel.hideSendSmsLoading(target as EditAccountEmailViewModel)
      5 -> ZalmeLinDetailViewModel.finishDetailLoading(target as ZalmeLinDetailViewModel)
      else -> CloseJobsViewModel.hideCloseJobsLoading(target as CloseJobsViewModel)
    }
  }

  override fun accept(o: Any?) {
    when (caseId) {
      // Case 0 hands the value to the held block; every other id routes it, with a
      // ResultDispatcher target, to the talent menu error handler.
      0 -> (target as ModuleBlock).invoke(o)
      else -> TalentViewModelOld.acceptUpdataTalentOpeningMenuError(target as ResultDispatcher, o)
    }
  }

  override fun onOutcome(o: Any?) {
    val owner = target
    // The cast comes before the branch, so case 2 also requires an Outcome even though it never
    // reads it.
    o as Outcome
    when (caseId) {
      2 -> (owner as NotificationCenterListActivity).getViewModel().getNotificationsPage1()
      else -> {
        // Applies the close-job style returned by the finished screen
        val extras = o.data?.getExtras()
        // A result with no extras, or with extras but no style entry, leaves the waiting close-job
        // list untouched.
        if (extras != null) {
          val u = extras.getParcelable<JobPreview>("CLOSE_JOB_MESSAGE_STYLE_INFO")
          if (u != null) {
            owner as JobsOnlineEditFragment
            owner.permissionHelper?.dispatch(u)
            // The waiting list is cleared only after the style has been dispatched.
            owner.getOpenJobsViewModel().clearWaitingCloseJobList()
          }
        }
      }
    }
  }
}
