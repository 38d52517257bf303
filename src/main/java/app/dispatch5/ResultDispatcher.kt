/*
 * Sends one callback value to the handler picked by the integer `kind` set at construction, with
 * `target` as the object that handler acts on. Each branch casts both `target` and the incoming
 * argument to the types it expects, so `kind`, `target` and the values passed later must agree, or
 * the call throws ClassCastException. Some branches forward to a static handler on a view model
 * and return its result. The rest update views, stored account data or shared menu state directly
 * and return Unit. No state is kept between calls beyond the two constructor values.
 */
package app.dispatch5

import account.AccountFragment
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import bindings.JobContactInfoBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.dto.response.Logout
import com.lanvavio.zenvovan.view.account.SystemSettingActivity
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.company.Company
import com.lanvavio.zenvovan.view.job.JobBaseFragment
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.job.EditJobContactInfoViewModel
import com.lanvavio.zenvovan.viewModel.jobs.VacanciesPreviewViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.service_talent_android.dto.response.CollectResult
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult
import empty.page.EmptyPageType
import emptystate.EmptyStateHelper
import jobsui.ReloadClickAction
import app.jobs.ui.CydeVexFragment
import login.LoginClickAction
import app.menu.MainTabsFragment
import app.menu.TalentHelper
import navigation.ActivityUtils
import network.ApiResponse
import presenter.ToastPresenter
import refs.ActivityRef
import states.ApplyEmptyState
import app.state.CheckJobEditStep2State
import app.state.JobActionState
import app.state.MessageState
import app.state.PauseProcessState
import app.state.TalentQuotaEvent
import app.talent.state.AccountPrefs
import app.talent.state.TalentMenuStore
import app.talent.TalentSearchFragment
import app.talent.VisitTalentFragment
import toast.ToastHolder
import app.util.MessageUtils
import widget.MapViewWrapper

// One callback class shared by many screens; `kind` selects which callback body runs on `target`.
class ResultDispatcher(
    val kind: Int,
    val target: Any
) : (Any?) -> Any? {

    /**
     * The expected argument type depends on `kind`. Kinds 0, 1, 6 and 12 take an ApiResponse. Kind
     * 2 takes a View, kind 3 a Logout, kind 5 a TalvoVanMenuResult and kind 8 a CollectResult.
     * Kinds 7 and 10 take a Boolean, and kind 17 takes a Long. Kinds 4, 9, 11, 14 and 15 take
     * state objects. Kinds 13, 16 and the fallback take a Throwable.
     */
    override fun invoke(p1: Any?): Any? {
        // Any `kind` outside 0 through 17, negative values included, falls to the last branch and
        // is handled as a preview error.
        when (kind) {
            // Kinds 0, 1, 6, 12, 13 and 16 pass the target and argument to a static handler and
            // return whatever that handler returns rather than Unit.
            0 -> return OtherViewModelOld.mapAdClickCount(
                target as OtherViewModelOld,
                p1 as ApiResponse<*>
            )
            1 -> return RegisterViewModel.mapRegister(
                target as RegisterViewModel,
                p1 as ApiResponse<*>
            )
            2 -> {
                // The View is only cast, which checks its type; the clicked view itself is not
                // used afterwards.
                p1 as View
                val fragment = target as AccountFragment
                // A logged-in account logs an analytics event and opens the company screen with
                // request code 30. Otherwise the login screen opens with request code 200, so the
                // two flows come back with different request codes.
                if (AccountPrefs.Holder.instance.currentAccount().isLogin) {
                    AnalyticsTracker.logEvent(fragment.analytics(), "click_company", "screen", "mine")
                    fragment.startActivityForResult(Intent(fragment.activity, Company::class.java), 30)
                } else {
                    val intent = Intent(fragment.activity, LoginActivity::class.java)
                    // The login intent is copied with Intent's copy constructor, so the intent
                    // that is started is a separate object from `intent`.
                    val loginIntent = Intent(intent)
                    fragment.startActivityForResult(loginIntent, 200)
                }
                return Unit
            }
            3 -> {
                p1 as Logout
                // Stored account data is cleared first, so resetUserInfo and updateLoginState both
                // run after the clear. A reloadMainActivity message carrying the activity
                // reference is posted last.
                AccountPrefs.Holder.instance.clear()
                val activity = target as SystemSettingActivity
                activity.resetUserInfo()
                activity.updateLoginState()
                TalentHelper.post("reloadMainActivity", ActivityRef.of(activity))
                return Unit
            }
            4 -> {
                val state = p1 as ApplyEmptyState
                val activity = target as ApplyRecordActivity
                // Each handled state makes the empty page visible and sets its type or error.
                // Because emptyPage is nullable, a missing page skips these calls, except
                // showError, which receives the page as it is.
                if (state == ApplyEmptyState.NoNetwork) {
                    activity.emptyPage?.setVisible(true)
                    activity.emptyPage?.setType(EmptyPageType.NO_WIFI)
                    activity.emptyPage?.onActionClick = ReloadClickAction(activity)
                } else if (state == ApplyEmptyState.Failed) {
                    activity.emptyPage?.setVisible(true)
                    EmptyStateHelper.showError(activity.emptyPage, activity)
                } else if (state == ApplyEmptyState.NotLoggedIn) {
                    activity.emptyPage?.setVisible(true)
                    activity.emptyPage?.setType(EmptyPageType.NO_LOGIN_APPLY)
                    activity.emptyPage?.onActionClick = LoginClickAction(activity)
                } else {
                    // Any state other than the four handled ones throws
                    // NoWhenBranchMatchedException, so a new ApplyEmptyState value needs its own
                    // branch here.
                    if (state != ApplyEmptyState.NoVip) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.emptyPage?.setVisible(true)
                    activity.emptyPage?.setType(EmptyPageType.APPLY_DETAIL_NO_VIP)
                }
                return Unit
            }
            5 -> {
                val vo = p1 as TalvoVanMenuResult
                val fragment = target as CydeVexFragment
                val adapter = fragment.menuAdapter()
                val data: ArrayList<TalvoVanMenuData> = vo.data
                // The adapter's items are replaced before updateMenu receives the same list, and
                // notifyDataSetChanged runs last so the list redraws with the new data.
                // menuAdapter() is fetched again for that call instead of reusing `adapter`.
                adapter.items = data
                fragment.updateMenu(vo.data)
                fragment.menuAdapter().notifyDataSetChanged()
                return Unit
            }
            6 -> return CollectFolderViewModel.onFolderResult(
                target as CollectFolderViewModel,
                p1 as ApiResponse<*>
            )
            7 -> {
                val b = p1 as Boolean
                (target as CompanyViewModel).updateCapitalStatus(b)
                return Unit
            }
            8 -> {
                val r = p1 as CollectResult
                // Nothing happens unless the result is both logged in and successful; any other
                // combination returns Unit without feedback.
                if (r.is_login && r.success) {
                    val fragment = target as TalentSearchFragment
                    // talentId is a string. A non-numeric value such as "12a" gives null, shows
                    // the fixed error text and returns before any collection state changes.
                    val id = fragment.talentId.toIntOrNull()
                    if (id == null) {
                        fragment.showErrorMessage("\u53d6\u6d88\u6536\u85cf\u5931\u6557\uff0c\u8acb\u518d\u8a66\u4e00\u6b21\u6216\u6d3d\u5ba2\u670d\u4eba\u54e1")
                        return Unit
                    }
                    // The parsed id is removed from the shared collected set; for example,
                    // talentId "42" removes 42.
                    TalentMenuStore.collectedIds.remove(id)
                    val context: Context = fragment.requireActivity()
                    val string = fragment.getString(2131625017)
                    // Any earlier toast kept in ToastHolder is cancelled and the new one stored in
                    // its place, so this path keeps at most one of its toasts alive.
                    ToastHolder.toast?.cancel()
                    val applicationContext = context.applicationContext
                    // The toast and its inflated label layout are built on the application context
                    // rather than on the activity.
                    val toast = Toast(applicationContext)
                    ToastHolder.toast = toast
                    val toastBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                    // bindMessage links the label's message view with the resource string and the
                    // toast, and ToastPresenter.attach then joins layout, content and toast before
                    // the toast is positioned and shown.
                    val content = MessageUtils.bindMessage(toastBinding.message, string, toast)
                    val layout = toastBinding.layout as LinearLayout
                    ToastPresenter.attach(layout, content, toast, layout, 0)
                    toast.setGravity(17, 0, 0)
                    toast.show()
                    // After the toast, the main tabs' collect view and this fragment's adapter are
                    // both refreshed so they reflect the removed id.
                    MainTabsFragment.getInstance().refreshCollect()
                    fragment.applyCollectVisitAdapter.notifyDataSetChanged()
                }
                return Unit
            }
            9 -> {
                val state = p1 as MessageState
                val fragment = target as VisitTalentFragment
                // Message type "1" shows the content and "2" is ignored. Type "3" acts only when
                // style is "1" and the state targets TalentQuotaEvent.Main. Any other type does
                // nothing.
                if (state is MessageState.Message) {
                    val type = state.type
                    val data = state.data
                    when (type) {
                        "1" -> fragment.showMessage(data.content)
                        "2" -> {
                        }
                        "3" -> {
                            // The host activity is cast to MainActivity, so this branch relies on
                            // the fragment being hosted there. The popup receives the fragment's
                            // collected talent and resume ids.
                            if (data.style == "1" && state.target == TalentQuotaEvent.Main) {
                                (fragment.activity as MainActivity).showTalentPopup(
                                    data.content,
                                    fragment.collectTalentId,
                                    fragment.collectResumeId
                                )
                            }
                        }
                    }
                } else if (state is MessageState.NotLoggedIn) {
                    // For a logged-out user, loading is hidden and the list is taken out of layout
                    // with GONE. The empty page then offers login through LoginClickAction. Other
                    // MessageState values fall through and return Unit.
                    fragment.hideLoading()
                    fragment.binding.contentList.visibility = View.GONE
                    fragment.emptyPage?.setVisible(true)
                    fragment.emptyPage?.setType(EmptyPageType.NO_LOGIN_VISIT)
                    fragment.emptyPage?.onActionClick = LoginClickAction(fragment)
                }
                return Unit
            }
            10 -> {
                val b = p1 as Boolean
                val activity = target as BaseVallaRiaActivity
                // The Boolean is handed straight to ToastPresenter.toggleDialog together with the
                // activity's progress dialog.
                ToastPresenter.toggleDialog(b, activity.progressDialog)
                return Unit
            }
            11 -> {
                val state = p1 as CheckJobEditStep2State
                val fragment = target as JobContactInfoFragment
                // ShowMessage shows a message for step "2", Invalid flags failing fields, and
                // Error shows fixed error text. Any other state does nothing.
                if (state is CheckJobEditStep2State.ShowMessage) {
                    JobBaseFragment.showStepMessage(fragment, "2", state.message)
                } else if (state is CheckJobEditStep2State.Invalid) {
                    // A field counts as failed when its message string is not empty. Most errors
                    // go on the matching input layout, but the email error goes through showError.
                    // viewBinding is force-unwrapped each time, so a null binding throws.
                    val messages = state.result.messages
                    // hasError records whether any field was flagged. For example, if only
                    // contactEmail is non-empty, showError runs, hasError becomes true and the
                    // result message below is skipped.
                    var hasError = false
                    if (messages.contactName != "") {
                        (fragment.viewBinding!! as JobContactInfoBinding).contactNameLayout.error = messages.contactName
                        hasError = true
                    }
                    if (messages.contactEmail != "") {
                        fragment.showError(messages.contactEmail)
                        hasError = true
                    }
                    if (messages.contactAddress != "") {
                        (fragment.viewBinding!! as JobContactInfoBinding).contactAddressLayout.error = messages.contactAddress
                        hasError = true
                    }
                    if (messages.interviewAddress != "") {
                        (fragment.viewBinding!! as JobContactInfoBinding).interviewAddressLayout.error = messages.interviewAddress
                        hasError = true
                    }
                    if (messages.contactMobile != "") {
                        (fragment.viewBinding!! as JobContactInfoBinding).contactMobileLayout.error = messages.contactMobile
                        hasError = true
                    }
                    if (messages.contactOther != "") {
                        (fragment.viewBinding!! as JobContactInfoBinding).contactOtherLayout.error = messages.contactOther
                        hasError = true
                    }
                    // The phone group is flagged by swapping its background resource and setting
                    // telError's text, not through a layout error property.
                    if (messages.contactTel != "") {
                        (fragment.viewBinding!! as JobContactInfoBinding).contactTelGroup.telBackground.setBackgroundResource(2131034432)
                        (fragment.viewBinding!! as JobContactInfoBinding).contactTelGroup.telError.text = messages.contactTel
                        hasError = true
                    }
                    // Only when no field reported an error is the server's result message shown
                    if (!hasError) {
                        val result = state.result
                        // The result's style and data are passed with step "2" and the state's
                        // payload.
                        fragment.showResultMessage(result.messageStyle, result.messageData, "2", state.payload)
                    }
                } else if (state is CheckJobEditStep2State.Error) {
                    fragment.showError("\u8cc7\u6599\u8f09\u5165\u932f\u8aa4\uff0c\u8acb\u91cd\u65b0\u5617\u8a66\uff01")
                }
                return Unit
            }
            12 -> return EditCompanyPhotosViewModel.onPhotosResult(
                target as EditCompanyPhotosViewModel,
                p1 as ApiResponse<*>
            )
            13 -> {
                val t = p1 as Throwable
                return EditAccountEmailViewModel.onEmailUpdateError(
                    target as EditAccountEmailViewModel,
                    t
                )
            }
            14 -> {
                val state = p1 as JobActionState
                val fragment = target as CloseJobsFragment
                // On success the waiting-to-open job list is cleared and the host activity
                // finished. The jobs screen is then opened from the activity whenever the fragment
                // still returns one.
                if (state is JobActionState.JobActionSuccess) {
                    fragment.jobsViewModel().clearWaitingOpenJobList()
                    fragment.activity?.finish()
                    val activity = fragment.activity
                    if (activity != null) {
                        ActivityUtils.openJobs(activity)
                    }
                } else if (state is JobActionState.JobActionFailure) {
                    // Failure and any other state both end up showing state.message() as an error.
                    fragment.showError(state.message())
                } else {
                    fragment.showError(state.message())
                }
                return Unit
            }
            15 -> {
                val state = p1 as PauseProcessState
                val fragment = target as JobsOnlineFragment
                // Success logs a click_edit event and posts reloadMainActivity only when the
                // fragment has a context. Every other state shows its message as an error.
                if (state is PauseProcessState.Success) {
                    AnalyticsTracker.logEvent(fragment.analytics(), "click_edit", "screen", "job")
                    val context = fragment.context
                    if (context != null) {
                        TalentHelper.post("reloadMainActivity", ActivityRef.of(context))
                    }
                } else {
                    fragment.showError(state.message())
                }
                return Unit
            }
            16 -> {
                val t = p1 as Throwable
                return EditJobContactInfoViewModel.handlePreFillError(
                    target as EditJobContactInfoViewModel,
                    t
                )
            }
            17 -> {
                val value = p1 as Long
                // Kind 17 expects `target` to be a function itself. The cast is unchecked, so a
                // target whose parameter is not a Long fails only inside that function when it
                // uses the value.
                @Suppress("UNCHECKED_CAST")
                val inner = target as (Long) -> Any?
                return inner.invoke(value)
            }
            else -> return VacanciesPreviewViewModel.onPreviewError(
                target as VacanciesPreviewViewModel,
                p1 as Throwable
            )
        }
    }
}
