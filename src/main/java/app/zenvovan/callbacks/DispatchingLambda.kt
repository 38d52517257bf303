/*
 * Routes one callback type to one of twenty behaviours, chosen by the integer selector fixed at
 * construction, each acting on the receiver captured alongside it. On each call the value is cast
 * to the type the chosen branch expects, and the receiver to the fragment, view model or helper
 * that branch drives. Selector, receiver and value type must therefore agree, or a
 * ClassCastException surfaces at call time. Most branches change UI or view-model state and return
 * Unit. A few produce a result: a recomputed OffsetHolder, a formatted map entry string, or a
 * ResultSource.
 */
package app.zenvovan.callbacks

import adapter.AdapterInitializer
import android.view.View
import app.zenvovan.lambdas.RetryingRequestHandler
import app.jobs.ui.CydeVexFragment
import app.rating.AskScoreManager
import app.slack.model.LoginBo
import app.state.JobActionState
import app.state.LogoutState
import app.state.MessageState
import app.state.TalentQuotaEvent
import app.talent.CollectTalentFragment
import app.talent.TalentSearchFragment
import app.talent.VisitTalentFragment
import app.talent.state.TalentMenuStore
import app.vallaria.ui.ContactDialogController
import app.util.showCenterToast
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.VersionCheckObserver
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.viewModel.apply.ApplyViewModel
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.service_talent_android.dto.response.CollectResult
import empty.page.EmptyPageType
import geometry.OffsetHolder
import handler.ActionHandler
import model.ApiEvent
import model.StaffData
import network.ApiResponse
import operators.EmitterSource
import operators.ValueSource
import parsing.NumberParser
import reactive.Disposable
import retry.RetryTask
import stream.ResultSource

// Shared callback: the selector picks which handler runs against the captured receiver.
class DispatchingLambda(
    val selector: Int,
    val receiver: Any?,
) : Function1<Any?, Any?> {

    /**
     * Selectors 0 to 19 have their own branches; any other value, negatives included, falls to the
     * final branch, which treats the receiver as a PauseJobProcessViewModel and the value as a
     * Throwable.
     */
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> {
            val event = value as LogoutState
            // Only a successful logout leads to a new login; any other state returns Unit with
            // nothing changed.
            if (event is LogoutState.LogoutSuccess) {
                with(receiver as LoginFragment) {
                    val account = account
                    val adminId = adminId
                    val adminName = adminName
                    val password = password
                    // The stored password is sent both as the password and as the confirmation
                    // password.
                    memberViewModel.value.login(
                        LoginBo(
                            account = account,
                            password = password,
                            confirmPassword = password,
                            adminName = adminName,
                            adminId = adminId,
                        )
                    )
                    appConfig.onLoginSuccess()
                }
            } else if (event is LogoutState.LogoutFailure) {
            }
            Unit
        }

        1 -> (receiver as MessagesViewModel).handleDeclineApplyError(value as Throwable)
        2 -> {
            val holder = value as OffsetHolder
            with(receiver as AdapterInitializer) {
                // The resolved offset is wrapped in a new holder and returned to the caller,
                // rather than written into the incoming one.
                OffsetHolder(resolveOffset(adapterKey, holder.offset, adapterSeed))
            }
        }

        // These one-line branches forward the value to a receiver method and return whatever that
        // method returns.
        3 -> (receiver as MessagesJobsViewModel).handleResponse(value as ApiResponse)
        4 -> (receiver as NotificationCenterViewModel).handleResponse(value as ApiResponse)
        5 -> (receiver as TalentViewModelOld).onCollectResult(value as ApiResponse)
        6 -> {
            val collectResult = value as CollectResult
            // Both the login flag and the success flag must hold; otherwise nothing changes and
            // Unit is returned.
            if (collectResult.is_login() && collectResult.getSuccess()) {
                val fragment = receiver as CydeVexFragment
                // Removing the id from the shared talent id store marks the talent as no longer
                // collected for every reader of that store; the fragment's string id is parsed to
                // a number first.
                TalentMenuStore.talentIds.remove(NumberParser.parseInt(fragment.talentId))
                fragment.activity?.showCenterToast(fragment.getString(R.string.cancel_collect_success_toast))
                // A full redraw, so the rows reflect the removed collection state.
                fragment.applyAdapter.notifyDataSetChanged()
            }
            Unit
        }

        7 -> {
            val staffs = value as StaffData
            (receiver as CompanyViewModel).updateStaffs(staffs)
            Unit
        }

        8 -> {
            // Here the receiver is the map being printed, and each entry is rendered as key=value.
            val self = receiver as Map<*, *>
            val entry = value as Map.Entry<*, *>
            buildString {
                // This is an identity check, not an equality check: a map that holds itself as key
                // or value prints the placeholder instead of recursing into its own string form
                // without end.
                append(if (entry.key === self) "(this Map)" else entry.key)
                append('=')
                append(if (entry.value === self) "(this Map)" else entry.value)
            }
        }

        9 -> {
            val event = value as ApiEvent
            (receiver as ActionHandler).handle(event)
            Unit
        }

        10 -> {
            val event = value as MessageState
            val fragment = receiver as CollectTalentFragment
            if (event is MessageState.MessageStyled) {
                val style = event.messageStyle
                val message = event.messageData
                // Style "1" toasts the content and "2" is ignored. "3" opens the talent popup only
                // when the message's own style is "1" and the event came from
                // TalentQuotaEvent.Cancelled. Any other style does nothing.
                when (style) {
                    "1" -> fragment.showToast(message.content)
                    "2" -> Unit
                    "3" -> if (message.style == "1") {
                        if (event.fromWho == TalentQuotaEvent.Cancelled) {
                            (fragment.activity as MainActivity).showTalentPopup(
                                message.content,
                                fragment.collectingTalentId,
                                fragment.collectingResumeId,
                            )
                        }
                    }
                }
            } else if (event is MessageState.Reset) {
                // The list state is shown first; then the list view is hidden and the
                // not-logged-in empty page is shown in its place, with a retry task bound to this
                // fragment. Without an empty page holder, only the list steps run.
                fragment.showList()
                fragment.binding.listView.visibility = View.GONE
                fragment.emptyPageHolder?.setContainerVisible(true)
                fragment.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_LOGIN_COLLECT)
                fragment.emptyPageHolder?.retryTask = RetryTask(fragment)
            }
            Unit
        }

        11 -> {
            val event = value as MessageState
            // Only styled messages get past this check. Style "3" opens the talent popup with the
            // search fragment's ids; "1" and unlisted styles do nothing.
            if (event !is MessageState.MessageText && event is MessageState.MessageStyled) {
                val style = event.messageStyle
                when (style) {
                    "1" -> Unit
                    "3" -> {
                        // Casting the host activity to MainActivity throws if the fragment is
                        // attached to another activity type.
                        val fragment = receiver as TalentSearchFragment
                        (fragment.activity as MainActivity).showTalentPopup(
                            event.messageData.content,
                            fragment.talentId,
                            fragment.resumeId,
                        )
                    }
                }
            }
            Unit
        }

        12 -> {
            // A false value, or a fragment detached from its activity, leaves the rating prompt
            // untouched.
            if (value as Boolean) {
                val fragment = receiver as VisitTalentFragment
                fragment.activity?.let {
                    val manager = AskScoreManager(it, fragment.parentFragmentManager)
                    // The manager is stored on the fragment before it is asked to prompt, so the
                    // fragment keeps a reference to it.
                    fragment.askScoreDelegate = manager
                    manager.maybeAskScore()
                }
            }
            Unit
        }

        13 -> {
            val controller = receiver as ContactDialogController
            // The incoming value is ignored; the comment text is read from the dialog's input
            // field at the moment of the call.
            controller.actionListener.onSendComment(controller.binding.input.text.toString())
            Unit
        }

        14 -> {
            val isFirebaseSuccess = value as Boolean
            // A true value yields a source backed by a retrying request on the version-check
            // observer; false yields a source that simply emits false.
            val source: ResultSource<Boolean> = if (isFirebaseSuccess) {
                EmitterSource(RetryingRequestHandler(7, receiver as VersionCheckObserver))
            } else {
                ValueSource(false)
            }
            source
        }

        15 -> (receiver as ApplyViewModel).onApplyRecordResponse(value as ApiResponse)
        16 -> (receiver as EditCompanyPhotosViewModel).handleDeletePhotoError(value as Throwable)
        17 -> (receiver as EditAccountEmailViewModel).showSmsVerifyLoading(value as Disposable)
        18 -> {
            val enabled = value as Boolean
            // This cast throws if the fragment is not hosted inside a JobsListFragment.
            val jobsListFragment = (receiver as CloseJobsFragment2).parentFragment as JobsListFragment
            // This turns swiping between the pager's pages on or off.
            jobsListFragment.binding.viewPager.isUserInputEnabled = enabled
            Unit
        }

        19 -> {
            val actionState = value as JobActionState
            val viewData = actionState.toViewData()
            val fragment = receiver as JobsOnlineFragment
            fragment.showMenu(viewData)
            // The menu is refreshed from the state's view data in every case; only a success also
            // reloads the job list.
            if (actionState is JobActionState.JobActionSuccess) {
                fragment.showMenu(actionState.toViewData())
                fragment.reloadJobs()
            } else {
                fragment.showMenu(actionState.toViewData())
            }
            Unit
        }

        else -> (receiver as PauseJobProcessViewModel).handlePauseProcessError(value as Throwable)
    }
}
