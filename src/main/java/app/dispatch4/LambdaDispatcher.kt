/*
 * Routes one callback invocation to one of sixteen handler bodies, chosen by the integer fixed at
 * construction, so a single Function1 type can serve as a click listener, a text watcher, a state
 * observer or a value mapper. Every body first casts the incoming argument and the stored target
 * to the concrete types it expects, then acts on the target: it updates views, calls a view model,
 * sends broadcasts or starts an activity. Most bodies return Unit, but kinds 8, 11, 13 and the
 * fallback return a computed value from the target. Both fields are fixed at construction, so one
 * instance always runs the same body against the same object.
 */
package app.dispatch4

import android.content.Intent
import android.text.Editable
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.aboutUs.About518Activity
import com.lanvavio.zenvovan.view.aboutUs.AboutUs
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import groups.MessageGroupItem
import emptystate.EmptyStateHelper
import callback.CallbackWrapper
import app.state.CompanyUploadPhotoState
import app.state.HomeState
import app.state.InterviewRecordState
import app.state.PauseProcessState
import app.state.UnBlockTalentState
import app.common.BrowserLauncher
import app.register.OpenLinkOrDialListener
import app.zenvovan.listeners.InterviewDetailClickListener
import app.ui.binding.ZalmeLinDetailBinding
import app.ui.job.SampleContentFragment
import account.AccountFragment
import address.AddressClickListener
import broadcast.BroadcastHelper
import empty.page.EmptyPageType

/**
 * One shared callback body for several screens; [kind] selects which body runs against [target].
 */
class LambdaDispatcher(
    private val kind: Int,
    private val target: Any?,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 through 14 each have their own branch, and every other value, including negatives,
     * falls to the close-jobs handler. For example, kind 15 or kind -1 both run kindCloseJobs, so
     * a mismatched kind surfaces as a cast failure there rather than as a missing branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> kindWhen1(arg)
            1 -> kindAbout(arg)
            2 -> kindAccount(arg)
            3 -> kindMessages(arg)
            4 -> kindGroups(arg)
            5 -> kindMutableState(arg)
            6 -> kindEditPhotos(arg)
            7 -> kindEventHelper(arg)
            8 -> kindDpToPx(arg)
            9 -> kindInterviewRecord(arg)
            10 -> kindJobContact(arg)
            11 -> kindCompanyVm(arg)
            12 -> kindSampleContent(arg)
            13 -> kindEditAccount(arg)
            14 -> kindJobsOnline(arg)
            else -> kindCloseJobs(arg)
        }

    /**
     * Renders the message screen for each HomeState variant, deciding what is visible and which
     * retry action the empty page runs.
     */
    private fun kindWhen1(arg: Any?): Any? {
        // Both casts are unchecked against the stored kind, so a wrong argument or target throws
        // immediately instead of rendering anything.
        val t = arg as HomeState
        val mActivity = target as MessageEditActivity
        when (t) {
            is HomeState.SuccessGroup -> {
                // Group data is applied on the UI thread through GroupsUpdateTask, while the other
                // branches touch views directly on the calling thread.
                mActivity.runOnUiThread(GroupsUpdateTask(mActivity, t))
            }
            is HomeState.Empty -> {
                mActivity.setListVisible(false)
                mActivity.emptyPage?.showEmptyPage(EmptyPageType.MESSAGE_OPEN_MENU_EMPTY)
                // Each empty-page branch replaces retryTask, so the retry button always runs the
                // action of the most recent state, not an earlier one.
                mActivity.emptyPage?.retryTask = JobsTalentsNavigator()
            }
            is HomeState.Reloading -> {
                // Reloading hides binding fields g and f outright and shows the empty page
                // container explicitly, unlike the other branches, which go through
                // setListVisible(false).
                mActivity.binding.g.visibility = View.GONE
                mActivity.binding.f.visibility = View.GONE
                mActivity.emptyPage?.setContainerVisible(true)
                mActivity.emptyPage?.showEmptyPage(EmptyPageType.NO_MESSAGE)
                mActivity.emptyPage?.retryTask = ResponseHandler(mActivity)
                // applyLoadState is called only after the empty page and its retry task are set
                // up.
                mActivity.applyLoadState()
            }
            is HomeState.Idle -> {
                mActivity.setListVisible(false)
                EmptyStateHelper.showIdleState(mActivity.emptyPage, mActivity)
            }
            is HomeState.ErrorNotLogin -> {
                mActivity.setListVisible(false)
                mActivity.emptyPage?.showEmptyPage(EmptyPageType.NO_LOGIN_MESSAGE)
                // The retry action wraps NavigationThunk kind 0 for this activity inside
                // CallbackWrapper.
                mActivity.emptyPage?.retryTask = CallbackWrapper(NavigationThunk(0, mActivity))
            }
            is HomeState.ErrorReloadOverThree -> {
                mActivity.setListVisible(false)
                EmptyStateHelper.showReloadOverThree(mActivity.emptyPage, mActivity)
            }
            is HomeState.Loading -> {
                mActivity.setListVisible(false)
                mActivity.emptyPage?.showEmptyPage(EmptyPageType.NO_WIFI)
                mActivity.emptyPage?.retryTask = MessageLogger(mActivity)
            }
        }
        // Unit is returned so this body fits the Function1<Any?, Any?> contract.
        return Unit
    }

    private fun kindAbout(arg: Any?): Any? {
        val mView = arg as View
        val mActivity = target as AboutUs
        // The clicked view is cast but not used; the host activity alone starts About518Activity.
        mActivity.startActivity(Intent(mActivity, About518Activity::class.java))
        return Unit
    }

    private fun kindAccount(arg: Any?): Any? {
        (arg as View)
        val mFragment = target as AccountFragment
        // The tracking call happens before the context check, so it is sent even when the fragment
        // has no context.
        a0.V_2.f(mFragment.trackingContext, "click_contact", "screen", "mine")
        mFragment.run {
            // The browser is launched only while the fragment has a non-null context; when it has
            // none, the click does nothing beyond the tracking call.
            context?.let {
                BrowserLauncher.launch(it, false)
            }
        }
        return Unit
    }

    private fun kindMessages(arg: Any?): Any? {
        val t = arg as UnBlockTalentState
        val mActivity = target as MessagesActivity
        when (t) {
            is UnBlockTalentState.Success -> {
                // An empty server message produces no toast, but the reload and broadcasts below
                // still run.
                if (t.data.message != "") {
                    mActivity.showToast(t.data.message)
                }
                // The message list is refetched for the same talent, job and first-page values the
                // activity already holds, and only then is the search refreshed.
                mActivity.messageViewModel.getMessagesAuto(
                    mActivity.talentIdArg,
                    mActivity.jobId,
                    mActivity.firstPage,
                )
                mActivity.notifyMessageSearch()
                // Two reload signals go out through the object q2.a_2.a returns for this activity:
                // one sent directly and one through BroadcastHelper, and both run on every
                // Success.
                q2.a_2.a(mActivity).c(Intent("reloadTalentFragment"))
                BroadcastHelper.sendAction("reloadApplyTalentFragment", q2.a_2.a(mActivity))
            }
            is UnBlockTalentState.Failure -> {
                mActivity.showToast(t.message)
            }
            is UnBlockTalentState.Error -> {
                mActivity.showToast(t.message)
            }
        }
        return Unit
    }

    private fun kindGroups(arg: Any?): Any? {
        (arg as View)
        val mGroupMessageItemData = target as MessageGroupItem
        val mGroupsData = mGroupMessageItemData.mData
        val mFragment = mGroupMessageItemData.mFragment
        // Pinning toggles on hasSticky: an item with hasSticky true is unpinned, and any other
        // item is pinned, using the same id either way.
        if (mGroupsData.hasSticky) {
            mFragment.viewModel.unpinMessage(mGroupsData.id)
        } else {
            mFragment.viewModel.pinMessage(mGroupsData.id)
        }
        // The dialog is dismissed after the request for both pin and unpin, and the safe call
        // skips dismissal when no dialog is held.
        mFragment.dialog?.dismiss()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun kindMutableState(arg: Any?): Any? {
        // The argument must be a non-null List or the cast throws, but the target cast allows
        // null, and then the list is simply not stored.
        val tabs = arg as List<*>
        val state = target as h0.o0_2<Any?>?
        state?.value = tabs
        return Unit
    }

    private fun kindEditPhotos(arg: Any?): Any? {
        val t = arg as CompanyUploadPhotoState
        val mActivity = target as EditCompanyPhotosActivity
        when (t) {
            is CompanyUploadPhotoState.Error -> {
                mActivity.showErrorMessage(t.message)
            }
            is CompanyUploadPhotoState.ErrorNotLogin -> {
                mActivity.showErrorMessage(t.message)
            }
            is CompanyUploadPhotoState.Success -> {
                val item = t.data
                val content = item.messageData.content
                // With messageStyle "1" and non-empty content, a failure shows that content. For
                // example, style "1", content "x", success false shows "x". Any other style, or
                // empty content, takes the else-if, where a failure shows nothing.
                if (item.messageStyle == "1" && content.isNotEmpty()) {
                    if (item.success) {
                        // The next upload starts only after the previous one succeeded, so uploads
                        // proceed one at a time.
                        mActivity.getViewModel().uploadPhotoWhenPreviousSuccess()
                    } else {
                        mActivity.showErrorMessage(content)
                    }
                } else if (item.success) {
                    mActivity.getViewModel().uploadPhotoWhenPreviousSuccess()
                }
            }
        }
        return Unit
    }

    private fun kindEventHelper(arg: Any?): Any? {
        // The string target is passed to b1.E_2.c first, then b1.E_2.f runs with 5 on the same
        // argument; the two calls run in this order.
        b1.E_2.c(arg as b1.H_2, target as String)
        b1.E_2.f(arg, 5)
        return Unit
    }

    private fun kindDpToPx(arg: Any?): Any? {
        arg as Int
        // The result does not depend on the argument, which is only cast: it is always the
        // negation of what q0 returns for 400 on the target.
        return -(target as s1.c_2).q0(400)
    }

    @Suppress("UNCHECKED_CAST")
    private fun kindInterviewRecord(arg: Any?): Any? {
        val t = arg as InterviewRecordState
        val mActivity = target as ZalmeLinDetail
        when (t) {
            is InterviewRecordState.Success -> {
                // On success the empty page container is hidden and binding fields f and r are
                // made visible before any text is filled in.
                mActivity.emptyPage?.setContainerVisible(false)
                (mActivity.requireBinding() as ZalmeLinDetailBinding).f.visibility = View.VISIBLE
                (mActivity.requireBinding() as ZalmeLinDetailBinding).r.visibility = View.VISIBLE
                val item = t.data.data
                val jobName = item.job_name
                (mActivity.requireBinding() as ZalmeLinDetailBinding).p.text = jobName
                (mActivity.requireBinding() as ZalmeLinDetailBinding).q.text = item.job_salary
                // An expired interview gets the suffix after two spaces and the choicered color;
                // otherwise only the time text is set, and the color is left unchanged.
                if (item.is_interview_expired) {
                    val expired = "${item.interview_time}  已過期"
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).o.text = expired
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).o.setTextColor(F1.a_2.b(mActivity, R.color.choicered))
                } else {
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).o.text = item.interview_time
                }
                (mActivity.requireBinding() as ZalmeLinDetailBinding).g.text = item.interview_address
                (mActivity.requireBinding() as ZalmeLinDetailBinding).g.setOnClickListener(AddressClickListener(item, mActivity))
                (mActivity.requireBinding() as ZalmeLinDetailBinding).j.text = item.contact_name
                // An empty phone, second number or remark hides its pair of views (l and k, i and
                // h, n and m), so no blank row or click target is left behind.
                if (item.contact_tel_phone != "") {
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).k.text = item.contact_tel_phone
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).k.setOnClickListener(OpenLinkOrDialListener(1, mActivity, item))
                } else {
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).l.visibility = View.GONE
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).k.visibility = View.GONE
                }
                if (item.contact_phone != "") {
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).h.text = item.contact_phone
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).h.setOnClickListener(InterviewDetailClickListener(3, mActivity, item))
                } else {
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).i.visibility = View.GONE
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).h.visibility = View.GONE
                }
                if (item.interview_remark != "") {
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).m.text = item.interview_remark
                } else {
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).n.visibility = View.GONE
                    (mActivity.requireBinding() as ZalmeLinDetailBinding).m.visibility = View.GONE
                }
                val btnClose = (mActivity.requireBinding() as ZalmeLinDetailBinding).e
                val btnEdit = (mActivity.requireBinding() as ZalmeLinDetailBinding).d
                // Style "1" keeps both buttons enabled with the active drawables. Any other value,
                // including an empty string, disables both buttons and applies the untouchable and
                // cold gray drawables.
                if (item.bottom_button_style == "1") {
                    btnClose.text = "修改面試"
                    btnClose.setBackgroundResource(R.drawable.buttongreen)
                    btnClose.setTextColor(F1.a_2.b(mActivity, R.color.white2))
                    btnEdit.setBackgroundResource(R.drawable.buttonred)
                    btnEdit.setTextColor(F1.a_2.b(mActivity, R.color.choicered))
                } else {
                    // This branch sets both buttons disabled but never re-enables them, so the
                    // view keeps that state until some other code resets it.
                    btnClose.isEnabled = false
                    btnEdit.isEnabled = false
                    btnClose.text = "修改面試"
                    btnClose.setBackgroundResource(R.drawable.buttongreenuntouch)
                    btnClose.setTextColor(F1.a_2.b(mActivity, R.color.white2))
                    btnEdit.setBackgroundResource(R.drawable.buttoncoldgray)
                    btnEdit.setTextColor(F1.a_2.b(mActivity, R.color.colorHint))
                }
            }
            is InterviewRecordState.ErrorNotLogin -> {
                mActivity.showToast(t.message)
            }
            is InterviewRecordState.Failure -> {
                mActivity.showToast(t.message)
            }
            is InterviewRecordState.Error -> {
                mActivity.showToast(t.message)
            }
        }
        return Unit
    }

    private fun kindJobContact(arg: Any?): Any? {
        (arg as Editable)
        val mFragment = target as JobContactInfoFragment
        // Runs on each text change and overwrites the stored contact number with the full current
        // text, so the last edit always wins.
        mFragment.editData.contactTel.contactTelNum.value = arg.toString()
        return Unit
    }

    private fun kindCompanyVm(arg: Any?): Any? {
        val t = arg as ic.z_2
        val mViewModel = target as CompanyViewModel
        // Delegates straight to the view model and returns its result unchanged as this function's
        // value.
        return mViewModel.getCompanyWelfareEditSuccess(t)
    }

    private fun kindSampleContent(arg: Any?): Any? {
        (arg as View)
        val mFragment = target as SampleContentFragment
        mFragment.run {
            listener?.onTemplateSelected("工作內容範本")
        }
        return Unit
    }

    private fun kindEditAccount(arg: Any?): Any? {
        val t = arg as xa.b_2
        val mViewModel = target as EditAccountEmailViewModel
        // The result of showSendSmsLoading is returned to the caller unchanged, the same way as
        // for kind 11.
        return mViewModel.showSendSmsLoading(t)
    }

    private fun kindJobsOnline(arg: Any?): Any? {
        val t = arg as PauseProcessState
        val mFragment = target as JobsOnlineEditFragment
        when (t) {
            is PauseProcessState.Success -> {
                // The reload broadcast is sent only while the fragment has a context, but
                // refreshData runs on every Success.
                mFragment.context?.let {
                    BroadcastHelper.sendAction("reloadMainActivity", q2.a_2.a(it))
                }
                mFragment.refreshData()
            }
            else -> {
                // Every non-success state is mapped to a dialog state and dispatched, skipped when
                // permissionHelper is null. finishHost then runs even when nothing was dispatched.
                val state = t.toDialogState()
                mFragment.permissionHelper?.dispatch(state)
                mFragment.finishHost()
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun kindCloseJobs(arg: Any?): Any? {
        val mHandleCloseJobsError = target as CloseJobsReasonViewModel
        // The argument must be a Throwable; the view model's result is returned as this function's
        // value.
        return mHandleCloseJobsError.handleCloseJobsError(arg as Throwable)
    }
}
