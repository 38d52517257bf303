/*
 * Routes one untyped callback argument to one of twenty-two behaviours, chosen by an integer fixed
 * at construction, so one class can stand in for many one-argument lambdas. Each instance pairs
 * that integer with a target, and invoke casts both the target and the argument to the types its
 * branch expects. The branch then calls a static handler, updates views, starts an activity or
 * forwards the value. Fifteen branches return Unit, branch 10 returns true, and the delegating
 * branches return whatever their handler returns. Selector and target must agree, since a mismatch
 * only shows up as a cast failure when invoke runs.
 */
package app.callbacks

import app.talent.state.AccountPrefs
import analytics.AnalyticsTracker
import app.zenvovan.listeners.InterviewDetailClickListener
import app.broadcast.BroadcastManager
import app.broadcastutil.BroadcastUtils
import app.config.ConfigLookup
import empty.page.EmptyPageType
import app.jobform.JobFormController
import app.lambdas.SelectorFunction
import app.ui.LogUtil
import app.menu.AboutUsFragment
import app.messagelist.MessageGroupItem
import app.network.ApiResponse
import app.register.CompanyAuditFragment
import app.register.OpenLinkOrDialListener
import app.state.CollectState
import app.state.CommonPhotoState
import app.state.MessagesUiEvent
import app.talent.MessageAction
import app.talentfilter.TalentFilterAdapter
import app.talent.TalentSearchFragment
import app.di.definitions.AnnotatedTextLayout
import toast.ToastHolder
import app.toastbinder.ToastMessageBinder
import app.ui.ToastPresenter
import app.ui.binding.MessagesBinding
import app.ui.binding.ToastBinding

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.VersionCheckObserver
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult
import com.lanvavio.zenvovan.view.aboutUs.AboutUs
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.view.vallaRia.ViewNotesActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import java.util.Calendar
import java.util.Locale

/**
 * A single function object that runs one of several callbacks, chosen by [selector],
 * against [target].
 */
class DispatchingFunction(
    @JvmField val selector: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {

    /**
     * The unchecked-cast warning comes from branch 19, which casts target to a function type whose
     * parameter type is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Any selector outside 0 to 20, negative ones included, falls to the else branch and is
        // handled as a JobViewModel save error.
        return when (selector) {
            0 -> MessagesViewModel.handleGetMessagesAutoResult(target as MessagesViewModel, p as ApiResponse)
            1 -> {
                // p is read as a nullable Int but must be non-null for the !! below; if the
                // activity has no adapter, the count update is skipped.
                val count = p as Int?
                (target as MessageEditActivity).adapter?.updateCount(count!!)
                Unit
            }
            2 -> {
                val context = target as AboutUs
                // The title is a resource ID written as a literal, so it must match the resource
                // table generated for this build.
                val string = context.getString(2131624825)
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("URL", "https://www.jobsite.example/help-helpser.html?p=pris ")
                intent.putExtra("title", string)
                intent.putExtra("needLogin", false)
                intent.putExtra("needFromApp", true)
                context.startActivity(intent)
                Unit
            }
            3 -> {
                val f = target as AboutUsFragment
                // The click is logged before AboutUs is started, and request code 31 is the value
                // onActivityResult has to match to recognise the return.
                AnalyticsTracker.logEvent(f.versionCheckManager, "click_about", "screen", "mine")
                f.startActivityForResult(Intent(f.activity, AboutUs::class.java), 31)
                Unit
            }
            4 -> {
                // Only a Success event does anything; any other event, or null, falls through and
                // still yields Unit.
                val state = p as MessagesUiEvent?
                if (state is MessagesUiEvent.Success) {
                    val a = target as MessagesActivity
                    // On success the messages are fetched again for the activity's current talent,
                    // job and page, and then the status icon is set and shown.
                    a.messageViewModel.getMessagesAuto(a.talentIdArg, a.jobId, a.firstPage)
                    (a.binding as MessagesBinding).ivStatus.setImageResource(2131165642)
                    (a.binding as MessagesBinding).ivStatus.visibility = View.VISIBLE
                    a.notifyMessageSearch()
                    // The reload goes out twice, as a plain intent with one action and through
                    // BroadcastUtils with another, both on the same BroadcastManager instance.
                    BroadcastManager.getInstance(a).sendBroadcast(Intent("reloadTalentFragment"))
                    BroadcastUtils.sendAction("reloadApplyTalentFragment", BroadcastManager.getInstance(a))
                }
                Unit
            }
            5 -> {
                val item = target as MessageGroupItem
                val mf = item.fragment
                val msgGroupsData = item.msgGroupsData
                val context = mf.requireContext()
                // All three IDs are turned into strings because that is what newIntent takes here.
                val mId = msgGroupsData.m_id.toString()
                val jobId = msgGroupsData.job_id.toString()
                mf.startActivity(ViewNotesActivity.newIntent(context, mId, msgGroupsData.resume_id.toString(), jobId))
                // The dialog is dismissed only after the notes screen is started; if the fragment
                // has no dialog, the call is skipped.
                mf.dialog?.dismiss()
                Unit
            }
            6 -> CollectFolderViewModel.onDeleteCollectFolderError(target as CollectFolderViewModel, p as Throwable)
            7 -> {
                // Place the measured content at the origin.
                with(p as Placeable.PlacementScope) { (target as Placeable).placeRelative(0, 0) }
                Unit
            }
            8 -> {
                // The state is cast as nullable, but the !! below throws if it is null.
                val cs = p as CommonPhotoState?
                (target as EditCompanyPhotosActivity).photoMenuItems(cs!!)
                Unit
            }
            9 -> {
                val companyAuditing = p as GetCompanyAuditing
                // A toast appears only when message_style is exactly the string "1"; any other
                // value skips it, and the email and button updates below run either way.
                val showToast = companyAuditing.message_style == "1"
                val fragment = target as CompanyAuditFragment
                if (showToast) {
                    val activity: Context? = fragment.activity
                    // A fragment with no activity gets no toast, but its views are still updated
                    // below.
                    if (activity != null) {
                        val content = companyAuditing.message_data.content
                        // Replace any toast still showing with a centered custom one.
                        ToastHolder.toast?.cancel()
                        val applicationContext = activity.applicationContext
                        val toast = Toast(applicationContext)
                        // ToastHolder keeps the new toast so that the next call can cancel it
                        // before showing its own.
                        ToastHolder.toast = toast
                        val toastBinding = ToastBinding.inflate(LayoutInflater.from(applicationContext))
                        val toastContent = ToastMessageBinder.bind(toastBinding.tvMessage, content, toast)
                        val toastLayout = toastBinding.toastLayout as LinearLayout
                        ToastPresenter.setupToastView(toastLayout, toastContent, toast, toastLayout, 0)
                        toast.setGravity(17, 0, 0)
                        toast.show()
                    }
                }
                // An empty email leaves the current text of tvEmail unchanged.
                if (companyAuditing.data.email != "") {
                    val string = fragment.getString(R.string.re_send_verify, companyAuditing.data.email)
                    fragment.binding.tvEmail.text = string
                }
                // Each payment button's visibility follows its flag, and a listener is attached
                // only when the button is shown; hiding a button does not remove a listener set
                // earlier.
                if (companyAuditing.data.ibon) {
                    fragment.binding.btnIbon.visibility = View.VISIBLE
                    fragment.binding.btnIbon.setOnClickListener(OpenLinkOrDialListener(0, fragment, companyAuditing))
                } else {
                    fragment.binding.btnIbon.visibility = View.GONE
                }
                if (companyAuditing.data.famiport) {
                    fragment.binding.btnFamiport.visibility = View.VISIBLE
                    fragment.binding.btnFamiport.setOnClickListener(InterviewDetailClickListener(2, fragment, companyAuditing))
                } else {
                    fragment.binding.btnFamiport.visibility = View.GONE
                }
                Unit
            }
            10 -> {
                // The field is marked touched and active before update runs, so the update sees
                // both flags set; this branch returns true instead of Unit.
                val a = p as AnnotatedTextLayout
                val vm = target as JobFormController
                val formState = vm.formState
                formState.touched.value = true
                vm.formState.active.value = true
                JobFormController.update(vm.formState, a.value, vm.options)
                true
            }
            11 -> {
                val frag = target as TalentSearchFragment
                frag.showList()
                // The list is shown and the loading view hidden before the empty page is decided.
                frag.binding.loadingView.visibility = View.GONE
                // The empty page is chosen as follows. If inviteFilter is "1", the invited-filter
                // page is shown. Otherwise, when talentCount, areaCount and filterCount are all
                // zero or below, it is hidden. Any positive count shows the search-filter page;
                // for example, talentCount 0 with areaCount 2 shows NO_TALENT_SEARCH_FILTER.
                val invitedFilter = frag.searchParams.inviteFilter == "1"
                val callBack = frag.emptyPageCallBack
                if (invitedFilter) {
                    frag.emptyPageHelper?.setVisible(true)
                    frag.emptyPageHelper?.setType(EmptyPageType.NO_TALENT_BY_INVITED_FILTER)
                    frag.emptyPageHelper?.emptyPageCallBack = callBack
                } else if (frag.talentCount <= 0 && frag.areaCount <= 0 && frag.filterCount <= 0) {
                    frag.emptyPageHelper?.setVisible(false)
                } else {
                    frag.emptyPageHelper?.setVisible(true)
                    frag.emptyPageHelper?.setType(EmptyPageType.NO_TALENT_SEARCH_FILTER)
                    frag.emptyPageHelper?.emptyPageCallBack = callBack
                }
                Unit
            }
            12 -> {
                val s = p as CollectState
                val a = target as BaseVallaRiaActivity
                // Loading sets the collect state to true, and Success or Error set it back to
                // false. Success also shows a message and refreshes the status, while Error shows
                // its message only when it is non-empty.
                when (s) {
                    is CollectState.Success -> {
                        a.showMessage(a.getString(R.string.collect_success))
                        a.updateCollectState(false)
                        a.refreshCollectStatus()
                    }
                    is CollectState.Loading -> a.updateCollectState(true)
                    is CollectState.Error -> {
                        a.updateCollectState(false)
                        if (s.message.length > 0) a.showMessage(s.message)
                    }
                }
                Unit
            }
            13 -> {
                val actions = (target as TalentFilterAdapter.TalentFilterHost).actions
                // The person-age option is built from the host's actions and shown in the filter
                // picker, with SelectorFunction(7) as the picker's callback.
                val option = actions.createOption(MessageAction.PERSON_AGE)
                actions.filterView.filterPicker.show(option, SelectorFunction(7))
                Unit
            }
            14 -> {
                (target as VersionCheckObserver).onVersionCheckResult(p as CheckVersionResult?)
                Unit
            }
            15 -> {
                // p must be a non-null Boolean, because the cast throws on null; its value decides
                // whether the loading dialog is shown or hidden.
                ToastPresenter.toggleDialog(p as Boolean, (target as ZalmeLinDetail).loadingDialog)
                Unit
            }
            // p must be a non-null Int, and whatever lookup returns becomes the result of invoke.
            16 -> (target as ConfigLookup).lookup(p as Int)
            17 -> {
                val editable = p as Editable
                (target as JobContactInfoFragment).jobViewModel.contactTel.contactTelArea.value = editable.toString()
                Unit
            }
            18 -> CompanyViewModel.getCompanyWelfareEditError(target as CompanyViewModel, p as Throwable)
            19 -> {
                val textFieldValue = p as TextFieldValue
                (target as (TextFieldValue) -> Unit).invoke(textFieldValue)
                Unit
            }
            // The result of the submit handler is returned unchanged to the caller.
            20 -> EditAccountEmailViewModel.handleSubmitNewEmailResult(target as EditAccountEmailViewModel, p as ApiResponse)
            else -> JobViewModel.onSaveJobError(target as JobViewModel, p as Throwable)
        }
    }
}
