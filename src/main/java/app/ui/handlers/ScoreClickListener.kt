/*
 * Handles clicks for nine kinds, casting target to the matching type so a wrong pairing throws
 * ClassCastException. The actions clear language picks, clear the message search box, hide invite
 * views, switch a phone field to mobile, cancel or dismiss dialogs, validate and save the job
 * contact step, and forward to the job list's action interface; any other kind starts the in-app
 * review flow from a score dialog.
 */
package app.ui.handlers

import android.view.View
import app.dialog.JobEditDialog
import app.dispatch4.MessageFragment
import app.jobs.adapter.JobsListAdapter
import app.rating.AskScoreManager
import app.rating.ReviewFlowListener
import app.rating.ScoreDialogFragment
import app.vallaria.ui.ContactDialogController
import app.ui.binding.JobEmailBinding
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.languageMenu.LanguageMenu
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTelView
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 */
class ScoreClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val _lm = target as LanguageMenu
                // Clearing in place matters: LanguageListObserver hands this same list to
                // LanguageAdapter as selectedItems, so notifyDataSetChanged redraws every row
                // unselected before checkSelect runs.
                _lm.viewModel.languageListSelect
                    ?.clear()
                _lm.languageListAdapter
                    .notifyDataSetChanged()
                _lm.viewModel
                    .checkSelect()
            }
            1 -> {
                val _fragment = target as MessageFragment
                _fragment.binding
                    .searchView.setText("")
            }
            2 -> {
                val _activity2 = target as MessagesActivity
                _activity2.hideInviteViews()
            }
            3 -> {
                val _view = target as CompanyInfoTelView
                val _tel = CompanyInfoTelView.TelType.MOBILE
                // The field and the refresh both receive MOBILE so the stored type and the shown
                // type agree.
                _view.currentTelType = _tel
                _view.refreshTelType(_tel)
            }
            4 -> {
                val _dialog = target as ContactDialogController
                _dialog.dialog.cancel()
            }
            5 -> {
                val _dialog2 = target as JobEditDialog
                // The edited content is written to the adapter at pos before the dialog is
                // dismissed.
                _dialog2.adapter
                    .setContent(_dialog2.content, _dialog2.pos)
                _dialog2.dialog
                    .dismiss()
            }
            6 -> {
                val _fragment2 = target as JobContactInfoFragment
                val _address = _fragment2.checkInterviewAddress()
                // Nothing is saved when checkInterviewAddress fails. Otherwise the exit action is
                // BY_SELF_TO_SAVE if only step 2 may be edited and BY_SELF_TO_NEXT_STEP if not.
                if (_address) {
                    val _exitAction = if (_fragment2.jobActivity().storePermissions.onlyAllowEditJobStep2) {
                        JobActivity.ExitAction.BY_SELF_TO_SAVE
                    } else {
                        JobActivity.ExitAction.BY_SELF_TO_NEXT_STEP
                    }
                    _fragment2.editViewModel.checkJobEditStep2(_fragment2.jobActivity().cacheEditData, _exitAction)
                    (_fragment2.binding as JobEmailBinding).submitView.e()
                }
            }
            7 -> {
                val _adapter2 = target as JobsListAdapter
                _adapter2.jobsActionInterface.j()
            }
            else -> {
                // Start the in-app review flow and stop asking for a rating
                val _fragment3 = target as ScoreDialogFragment
                val _manager = _fragment3.scoreRequester
                if (_manager != null) {
                    // requestReviewFlow completes asynchronously and ReviewFlowListener handles
                    // the result, while DAY_NEVER is stored right away without waiting for it.
                    // With no requester neither happens, yet j(false, false) still runs.
                    val _reviewManager = ReviewManagerFactory.create(ServiceTalentApplication.AppContext.getAppContext())
                    _reviewManager.requestReviewFlow()
                        .addOnCompleteListener(ReviewFlowListener(_manager, _reviewManager))
                    _manager.nextTimesPref.setValue(
                        AskScoreManager.AskScoreInterval.DAY_NEVER.type,
                        AskScoreManager.delegates[1]
                    )
                }
                _fragment3.j(false, false)
            }
        }
    }
}
