/*
 * Routes single-argument callbacks: each CallbackRouter pairs an integer kind with a target
 * object, and invoke casts the target and the argument to the types that kind expects, then runs
 * that kind's handler. Many kinds only forward the argument to a static handler on a view model.
 * Others act on a screen directly, such as finishing a logout, opening a link, restoring menu
 * selections, cleaning up after a folder deletion or keeping only digits in a text field. Toasts
 * from any branch go through showToast, which keeps at most one toast in ToastHolder at a time.
 */
package app.callbacks

import account.AccountFragment
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.BrowserLauncher
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.model.data.callApiResult.collect.DeleteCollectData
import com.lanvavio.zenvovan.view.account.MyAccountActivity
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.jobs.JobsFragment
import com.lanvavio.zenvovan.view.jobs.JobsListEditActivity
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaBottomSheetActivity
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.reportTalent.ReportTalentViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import common.SessionStore
import common.ToastPresenter
import app.ui.binding.LabelBinding
import filter.FilterHolder
import format.FormatHolder
import format.FormatState
import lookup.UserIdMapper
import lookup.UserIdRequest
import navigation.ActivityUtils
import network.ApiResponse
import node.DrawInvalidation
import node.NodeLookup
import reactive.Disposable
import screen.ScreenEvent
import app.state.LogoutState
import app.state.PauseProcessState
import app.jobs.ui.CydeVexFragment
import toast.ToastHolder
import toggle.ToggleHost
import user.CollectedTalents
import user.UserStore
import views.ToastViews

/** Single-argument callback that dispatches on [kind] to the handler for [target]. */
class CallbackRouter(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * The kind picks the branch, and any kind outside 0 to 25 falls to the last branch, which
     * treats the target as a VacanciesPreviewActivity. A target or argument of the wrong type
     * throws ClassCastException at its cast. Most branches return Unit; kinds 13, 20 and 21 return
     * a Boolean, and the forwarding kinds return whatever their handler returns.
     */
    override operator fun invoke(args: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1, 2, 5, 7, 9, 17, 22, 23 and 24 all follow this pattern: cast the target,
            // cast the argument, and pass both to one static handler.
            0 -> { target as EditDraftViewModel; val disposable = args as Disposable; EditDraftViewModel.onQuickMessagesRequested(target, disposable) }
            1 -> { target as NotificationCenterViewModel; val throwable = args as Throwable; NotificationCenterViewModel.onError(target, throwable) }
            2 -> { target as RegisterViewModel; val response = args as ApiResponse; RegisterViewModel.mapCompanyAuditing(target, response) }
            3 -> {
                // Kind 3 reacts to a logout result shown on an AccountFragment.
                val action = args as LogoutState
                val fragment = target as AccountFragment
                when (action) {
                    is LogoutState.Success -> {
                        // On success, the user store is cleared before refresh() is called, so the
                        // refresh runs against the cleared store; requireActivity throws if the
                        // fragment is no longer attached.
                        fragment.binding.loginPrompt.visibility = View.VISIBLE
                        val context: Context = fragment.requireActivity()
                        showToast(context, action.data.message)
                        UserStore.Holder.instance.clear()
                        fragment.binding.logoutButton.visibility = View.INVISIBLE
                        fragment.refresh()
                        val reloadContext = fragment.context
                        // The two local broadcasts go out in this order, reload first and then
                        // logout, and each is skipped when the fragment has no context.
                        val reloadIntent = Intent("reloadMainActivity")
                        if (reloadContext != null) {
                            LocalBroadcastManager.getInstance(reloadContext).sendBroadcast(reloadIntent)
                        }
                        val logoutContext = fragment.context
                        val logoutIntent = Intent("userLogOut")
                        if (logoutContext != null) {
                            LocalBroadcastManager.getInstance(logoutContext).sendBroadcast(logoutIntent)
                        }
                    }
                    is LogoutState.Error -> {
                        val context: Context = fragment.requireActivity()
                        showToast(context, action.message)
                    }
                    is LogoutState.Loading -> {}
                }
                Unit
            }
            4 -> {
                // Kind 4 opens a fixed web link in a viewer, with an extra flag set; the View
                // argument is only cast and otherwise unused.
                val context: Context = target as MyAccountActivity
                args as View
                try {
                    val uri = Uri.parse("https://www.jobsite.example/20552?platform=4")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.putExtra("needFromApp", true)
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    val message = context.getString(2131624119)
                    showToast(context, message)
                }
                Unit
            }
            5 -> { target as ReportTalentViewModel; val response = args as ApiResponse; ReportTalentViewModel.handleReportKindsResponse(target, response) }
            6 -> {
                args as Boolean
                val menu = target as AdvanceMenu
                // Kind 6 pushes the menu's stored choices back into its view model and then calls
                // checkSelect. The region is only restored when regionId is not empty, and the
                // Boolean argument is only cast.
                menu.viewModel.setResumeStatus(menu.resumeStatus)
                menu.viewModel.setHideTalkedTalent(menu.hideTalkedTalent)
                if (menu.regionId != "") {
                    val model = menu.viewModel
                    model.setRegionListSelect(Data(menu.regionId, menu.regionName))
                }
                menu.viewModel.checkSelect()
                Unit
            }
            7 -> { target as TalentViewModelOld; val throwable = args as Throwable; TalentViewModelOld.onRequestError(target, throwable) }
            8 -> {
                args as View
                // Kind 8 opens the browser launcher with the fragment's context, and
                // requireContext throws if the fragment is detached.
                val context = (target as CydeVexFragment).requireContext()
                BrowserLauncher.open(context)
                Unit
            }
            9 -> { target as TextBannerViewModel; val response = args as ApiResponse; TextBannerViewModel.onBannerResponse(target, response) }
            10 -> {
                val url = args as String
                // Kind 10 records the URL as pending in SessionStore before loading it in the
                // AutoLoginUrl screen.
                SessionStore.pendingUrl = url
                (target as AutoLoginUrl).loadUrl(url)
                Unit
            }
            11 -> {
                // Kind 11 cleans up after a collect folder is deleted.
                val response = args as DeleteCollectData
                val folder = target as CollectFolder
                // The deleted folder was the remembered one, so forget it.
                if (folder.folderId == response.deleteFolderId) {
                    // The !! throws if the application context was never set. Both keys are reset
                    // to empty strings through two separate edits, each applied on its own.
                    val context = ServiceTalentApplication.context!!
                    val sharedPreferences = context.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putString("folder_id", "").apply()
                    sharedPreferences.edit().putString("folder_name", "").apply()
                }
                // Each deleted talent id is removed in its string form, so id 42 removes the entry
                // "42".
                for (talentId in response.deleteTalentIds) {
                    CollectedTalents.remove(talentId.toString())
                }
                // The broadcast goes out first, and then the folder menu is requested again.
                LocalBroadcastManager.getInstance(folder).sendBroadcast(Intent("reloadTalentFragmentRealTime"))
                folder.viewModel.getCollectFolderMenu()
                Unit
            }
            // Kinds 12 and 16 hand a back press to the activity's handleBack; the callback
            // argument is only cast.
            12 -> { args as OnBackPressedCallback; (target as EditCompanyPhotosActivity).handleBack(); Unit }
            13 -> {
                // Kind 13 returns true only when the host has a toggle state. In that case it sets
                // enabled, refreshes the layout node's semantics and then its measurements, and
                // invalidates drawing. Without a toggle state it changes nothing and returns
                // false.
                val enabled = args as Boolean
                val host = target as ToggleHost
                val toggleState = host.toggleState
                if (toggleState != null) {
                    toggleState.enabled = enabled
                    NodeLookup.layoutOf(host).refreshSemantics()
                    NodeLookup.layoutOf(host).refreshMeasurements()
                    DrawInvalidation.invalidate(host)
                    true
                } else {
                    false
                }
            }
            14 -> {
                // Keeps only the digits of the entered text.
                val newValue = args as TextFieldValue
                // Kind 14 filters phone input. Text that is already all digits is passed on
                // unchanged, keeping its selection. Otherwise, for example, "12-3a4" becomes
                // "1234", with the cursor collapsed at position 4, the end of the filtered text.
                val phoneInput = newValue.annotatedString.text
                val digitsOnly = buildString { phoneInput.forEach { ch -> if (ch.isDigit()) append(ch) } }
                @Suppress("UNCHECKED_CAST")
                val onValueChange = target as (TextFieldValue) -> Any?
                if (digitsOnly == newValue.annotatedString.text) {
                    onValueChange(newValue)
                } else {
                    onValueChange(newValue.copy(digitsOnly, TextRange(digitsOnly.length, digitsOnly.length)))
                }
                Unit
            }
            15 -> {
                // Kind 15 acts only on Message events with non-empty text: it shows the message
                // and then closes the activity. All other events are ignored.
                val event = args as ScreenEvent
                if (event is ScreenEvent.Message) {
                    if (event.text.length > 0) {
                        val activity: BaseActivity = target as VallaRiaBottomSheetActivity
                        activity.showMessage(event.text)
                        ActivityUtils.close(activity)
                    }
                }
                Unit
            }
            16 -> { args as OnBackPressedCallback; (target as CompanyVerifyActivity).handleBack(); Unit }
            17 -> { target as MessageViewModel; val throwable = args as Throwable; MessageViewModel.onMessageError(target, throwable) }
            18 -> {
                // Kind 18 reformats the current number when there is one, then replaces the state
                // with a fresh FormatState that carries only the incoming mode.
                val state = args as FormatState
                val formatHolder = target as FormatHolder
                val text = formatHolder.currentNumber()?.toLong()
                if (text != null) formatHolder.setText(formatHolder.formatter.format(text).text)
                formatHolder.state.value = FormatState(state.mode)
                Unit
            }
            // Kind 19 builds a request with the same user id, start, end and extra but a null
            // content provider, resolves it through the mapper, and returns the resolved value.
            19 -> { val request = args as UserIdRequest; val userId = request.userId; val start = request.start; val end = request.end; val extra = request.extra; val answer = UserIdRequest(contentProvider = null, userId = userId, start = start, end = end, extra = extra); val mapper = target as UserIdMapper; mapper.resolve(answer).value }
            // Kind 20 returns whether the argument is in the target collection.
            20 -> { val obj = args; val tags = target as Collection<*>; tags.contains(obj) }
            // Kind 21 accepts when there is no filter or when the filter accepts; only an explicit
            // false rejects. A null filter gives null != false, which is true.
            21 -> { val obj = args; val filterHolder = target as FilterHolder; val filter = filterHolder.filter; filter?.accepts(obj) != false }
            22 -> { target as CompanyInfoViewModel; val response = args as ApiResponse; CompanyInfoViewModel.onGetCompanyCreateResult(target, response) }
            23 -> { target as DoubleVerificationViewModel; val disposable = args as Disposable; DoubleVerificationViewModel.onMobileStatusStarted(target, disposable) }
            24 -> { target as EditAccountEmailViewModel; val response = args as ApiResponse; EditAccountEmailViewModel.handleVerifyEmailCodeResult(target, response) }
            // Kind 25 opens the jobs list editor and passes the pager's current page, so a pager
            // showing page 2 sends 2. The open animation runs only while the fragment still has an
            // activity.
            25 -> {
                args as View
                val fragment = target as JobsFragment
                val intent = Intent(fragment.context, JobsListEditActivity::class.java)
                intent.putExtra("extrasViewCurrentItem", fragment.binding.viewPager.currentItem)
                fragment.startActivity(intent)
                val activity = fragment.activity
                if (activity != null) {
                    ActivityUtils.animateOpen(activity)
                }
                Unit
            }
            else -> {
                // The last branch handles a pause result for the previewed job. On success, it
                // stores the careers and then looks at the type: "2" calls setOpenJobs, but only
                // while the job status is OPEN; "1" reloads the job info; any other type does
                // nothing more.
                val state = args as PauseProcessState
                val activity = target as VacanciesPreviewActivity
                val jobId = activity.previewViewModel.jobId
                if (state is PauseProcessState.Success) {
                    activity.careers = state.data.careers
                    val type = state.type
                    if (type == "2") {
                        when (activity.jobStatus) {
                            VacanciesPreviewActivity.JobStatus.OPEN -> activity.closeJobsViewModel.setOpenJobs(jobId)
                            else -> {}
                        }
                    } else if (type == "1") {
                        activity.previewViewModel.getJobInfo(jobId)
                    }
                } else {
                    // Any non-success state passes its payload to handleResult.
                    activity.handleResult(state.payload())
                }
                Unit
            }
        }
    }

    // Replaces any visible toast with a centred custom one.
    private fun showToast(context: Context, message: String) {
        // Any toast still held is cancelled first, and the new one is stored in ToastHolder so the
        // next call can cancel it in turn. The view is inflated with the application context,
        // bound to the message, presented, and then shown centred with zero offsets.
        ToastHolder.toast?.cancel()
        val applicationContext = context.applicationContext
        val toast = Toast(applicationContext)
        ToastHolder.toast = toast
        val toastBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val content = ToastViews.bindMessage(toastBinding.messageView, message, toast)
        val container = toastBinding.container as LinearLayout
        ToastPresenter.present(container, content, toast, container, 0)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
