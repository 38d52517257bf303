/*
 * Packs fourteen deferred actions into one callable. The selector chosen at construction decides
 * which branch invoke runs, and the receiver is cast to the type that branch expects. Some
 * branches return a value, such as a comparison, a ViewModel, a built dispatcher or a flag. The
 * rest run a side effect and return Unit. Selectors 0 to 12 each have their own branch, and every
 * other value falls through to the last one. A receiver of the wrong type for its selector makes
 * the cast throw ClassCastException when invoke runs, not at construction.
 */
package app.dispatch

import androidx.lifecycle.ViewModelProvider
import app.dialog.actions.MessageDispatcher
import app.messages.actions.EditDraftDialogFragment
import app.company.edit.PhotoUploadState
import app.midaren.MidaRenFragment
import app.util.handleDataPerformance
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteQuickMessageRequest
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.company.BasicInfo
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.JobsListEditActivity
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.reportTalent.ReportTalentViewModel
import java.util.concurrent.CancellationException

/**
 * Both fields are fixed at construction, so an instance runs the same branch on every call.
 */
class SwitchInvoker(
    @JvmField val selector: Int,
    @JvmField val receiver: Any
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                val state = receiver as DragState
                // True only while position is strictly below limit: position 4 and limit 5 give
                // true, while 5 and 5 give false.
                return state.position.intValue() < state.limit.intValue()
            }

            1 -> {
                val companion = LoginFragment.Companion
                val factory = ViewModelFactory.SingletonHolder.INSTANCE
                val fragment = receiver as LoginFragment
                // ViewModelProvider returns the MemberViewModel already held in the fragment's
                // store and creates it through the shared factory only on first request, so
                // repeated calls yield the same instance while that store lives.
                return ViewModelProvider(
                    fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras
                )[MemberViewModel::class]
            }

            2 -> {
                val fragment = receiver as EditDraftDialogFragment
                // Both the id and the isDefault flag are read from the current draft state, which
                // must hold QuickMessagesData; a null or different value makes the cast throw
                // before any delete request is built.
                fragment.viewModel.deleteQuickMessage(
                    DeleteQuickMessageRequest(
                        (fragment.viewModel.currentEditDraftState.value as MessagesResult.QuickMessagesData).id,
                        (fragment.viewModel.currentEditDraftState.value as MessagesResult.QuickMessagesData).isDefault
                    )
                )
                return Unit
            }

            3 -> {
                val companion = MessagesActivity.Companion
                val activity = receiver as MessagesActivity
                // A new builder is made for the activity on every call, and the built result is
                // returned instead of Unit.
                val builder = MessageDispatcher.Builder(activity)
                val companionAgain = MessagesActivity.Companion
                val blockResult = Unit
                return builder.build()
            }

            4 -> {
                val defaultIndex = BasicInfo.DEFAULT_INDEX
                val factory = ViewModelFactory.SingletonHolder.INSTANCE
                val basicInfo = receiver as BasicInfo
                // Same store-and-factory lookup as selector 1, scoped to the BasicInfo store, so
                // it returns the CompanyViewModel that this host already holds.
                return ViewModelProvider(
                    basicInfo.viewModelStore, factory, basicInfo.defaultViewModelCreationExtras
                )[CompanyViewModel::class]
            }

            5 -> {
                val photoItems = EditCompanyPhotosActivity.photoItems
                val activity = receiver as EditCompanyPhotosActivity
                // PhotoUploadCallback is created through the activity instance, so the returned
                // state is bound to that specific activity.
                return PhotoUploadState(activity.PhotoUploadCallback())
            }

            6 -> {
                val defaultValue = EditCompanyProfile.defaultValue
                val activity = receiver as EditCompanyProfile
                // Yields false both when the intent has no extras and, through Bundle.getBoolean's
                // default, when IS_BLOCK_BACK is absent.
                return activity.intent.extras?.getBoolean("IS_BLOCK_BACK") ?: false
            }

            7 -> {
                val defaultFlag = ReportTalentActivity.DEFAULT_FLAG
                val factory = ViewModelFactory.SingletonHolder.INSTANCE
                val activity = receiver as ReportTalentActivity
                // Same lookup pattern again, returning the ReportTalentViewModel held in the
                // activity's own store.
                return ViewModelProvider(
                    activity.viewModelStore, factory, activity.defaultViewModelCreationExtras
                )[ReportTalentViewModel::class]
            }

            8 -> {
                val fragment = receiver as MidaRenFragment
                // getMidaRenItem is called only for its effect; invoke reports Unit, not that
                // call's result.
                fragment.viewModel.getMidaRenItem()
                return Unit
            }

            9 -> {
                val activity = receiver as DataPerformanceActivity
                activity.handleDataPerformance()
                return Unit
            }

            10 -> {
                // Resume the pending frame awaiter; a shut-down recomposer never resumes it.
                val recomposer = receiver as h0.O0_2
                // The lock on b covers both the E() call and the state check, so the continuation
                // taken and the state read belong together; E() runs first, and its result is
                // dropped when the check throws.
                val continuation: qb.f_2<Unit>? = synchronized(recomposer.b) {
                    val pending = recomposer.E()
                    // The comparison follows the ordering of the d_2 values, so every state at or
                    // before ShuttingDown counts as shut down; the thrown exception carries d as
                    // its cause.
                    if ((recomposer.t.value as h0.O0_2.d_2) <= h0.O0_2.d_2.ShuttingDown) {
                        val cause = recomposer.d
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                    pending
                }
                // Resumption happens after the synchronized block ends, so r runs without b held;
                // a null from E() means nothing is resumed.
                if (continuation != null) {
                    (continuation as qb.h_2).r(Unit)
                }
                return Unit
            }

            11 -> {
                val action = receiver as Function0<*>
                // The action's own result is discarded; this branch always returns Unit.
                action.invoke()
                return Unit
            }

            12 -> {
                val activity = receiver as JobsListEditActivity
                // Only the element at index 1 is considered; if it is not a CloseJobsFragment, the
                // safe cast yields null and the branch does nothing.
                val fragment = activity.fragments[1] as? CloseJobsFragment
                if (fragment != null) {
                    var model: CloseJobsViewModel? = null
                    // Reading closeJobsViewModel may throw; the exception is printed and the clear
                    // is skipped, so that failure never leaves this branch.
                    try {
                        model = fragment.closeJobsViewModel
                    } catch (exception: Exception) {
                        println(exception)
                    }
                    model?.clearWaitingOpenJobList()
                }
                return Unit
            }

            else -> {
                // Reached for any selector outside 0 to 12, negative values included.
                val defaultIndex = VacanciesPreviewActivity.DEFAULT_INDEX
                val activity = receiver as VacanciesPreviewActivity
                activity.openJobActivity()
                return Unit
            }
        }
    }
}
