/*
 * Wraps seventeen different callbacks in one function object. The constructor's kind picks the
 * branch, the branch casts target to the type it expects, and it casts the invoke argument to that
 * callback's payload. Some branches pass a response or a Throwable to a view-model method and
 * return its result. The others do UI work, such as toasts, navigation, dialogs or list reloads,
 * and return Unit. If kind does not match target, or the payload has the wrong type, the branch's
 * first cast throws ClassCastException. The two toast branches share ToastHolder.toast, so each
 * new toast cancels the one before it.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import account.AccountFragment
import toast.ToastHolder
import app.common.ToastPresenter
import analytics.AnalyticsTracker
import app.common.BrowserLauncher
import app.jobs.ui.CydeVexFragment
import app.register.CompanyAuditFragment
import app.state.ApiResponse
import app.state.CollectState
import app.state.CommonPhotoState
import app.talent.state.AccountPrefs
import app.vallaria.ui.ContactMethodDialogController
import app.vallaria.ui.ResumeDialogHolder
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import com.lanvavio.zenvovan.dto.response.SendAuditMail
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCommentParameter
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadPhotosResult
import com.lanvavio.zenvovan.view.aboutUs.AboutUs
import com.lanvavio.zenvovan.view.account.SolutionInformationActivity
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld

// Runs one of several small callbacks, chosen by kind, against the captured target.
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    /**
     * Each kind from 0 to 15 maps to exactly one branch. The else arm sends 16, and also any
     * negative or larger kind, to t16.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> t0(p1)
        1 -> t1(p1)
        2 -> t2(p1)
        3 -> t3(p1)
        4 -> t4(p1)
        5 -> t5(p1)
        6 -> t6(p1)
        7 -> t7(p1)
        8 -> t8(p1)
        9 -> t9(p1)
        10 -> t10(p1)
        11 -> t11(p1)
        12 -> t12(p1)
        13 -> t13(p1)
        14 -> t14(p1)
        15 -> t15(p1)
        else -> t16(p1)
    }

    /**
     * The view model's return value is passed back unchanged, so a caller chaining this function
     * receives whatever processMessageDetailResponseR produced.
     */
    private fun t0(it: Any?): Any? {
        val viewModel = target as EditDraftViewModel
        val r = it as ApiResponse
        return viewModel.processMessageDetailResponseR(r)
    }

    private fun t1(it: Any?): Any? {
        val viewModel = target as MessagesViewModel
        val e = it as Throwable
        return viewModel.processAddGroupFailureR(e)
    }

    /**
     * Casts the message before the target. A non-String payload therefore fails before the
     * activity is used.
     */
    private fun t2(it: Any?): Any? {
        val msg = it as String
        val activity = target as MessageEditActivity
        // Cancels any toast still showing before a new one is built, so toasts replace each other
        // instead of queueing. The holder then points at the new toast.
        ToastHolder.toast?.cancel()
        // The toast and its inflated layout use the application context, not the activity itself.
        val context = activity.applicationContext
        Toast(context).also { toast ->
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(context))
            val content = MessageUtils.bindToast(binding.title, msg, toast)
            val container = binding.container as LinearLayout
            ToastPresenter.show(container, content, toast, container, 0)
            // Gravity is set before show(), so the toast appears centred with zero offsets.
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        return Unit
    }

    private fun t3(it: Any?): Any? {
        val viewModel = target as OtherViewModelOld
        val r = it as ApiResponse
        return viewModel.processJobInfoOrCompanyVerifyStateResponseS(r)
    }

    /**
     * Ignores its argument and only closes the activity.
     */
    private fun t4(it: Any?): Any? {
        val activity = target as AboutUs
        activity.finish()
        return Unit
    }

    private fun t5(it: Any?): Any? {
        val fragment = target as AccountFragment
        // The click is logged before the branch, so it is recorded whichever screen is opened and
        // even if nothing opens.
        AnalyticsTracker.logEvent(
            fragment.trackingContext(),
            "click_plan",
            "screen",
            "mine",
        )
        val company = AccountPrefs.Holder.instance.companyMaster()
        // With an active talent plan, opens the in-app screen with request code 30, so the result
        // returns to this fragment. Otherwise it hands a fixed address to the browser launcher.
        if (company.activeTalent) {
            val intent =
                Intent(
                    fragment.activity,
                    SolutionInformationActivity::class.java,
                )
            fragment.startActivityForResult(
                intent,
                30,
            )
        } else {
            // When the fragment is detached, context is null and nothing opens, though the
            // analytics event was already sent.
            fragment.context?.let { context ->
                BrowserLauncher.open(
                    context,
                    "https://www.jobboard.example/26437-13074",
                )
            }
        }
        return Unit
    }

    private fun t6(it: Any?): Any? {
        // Casts the argument and the target to the two layout types and passes both, with two zero
        // values, to v. It always returns Unit.
        val scope = it as androidx.compose.ui.layout.x_2.a_2
        val place = target as androidx.compose.ui.layout.x_2
        androidx.compose.ui.layout.x_2.a_2.v(scope, place, 0, 0)
        return Unit
    }

    private fun t7(it: Any?): Any? {
        val id = it as String

        // An empty id is ignored entirely. The target is cast only for a non-empty id, so an empty
        // id never touches the activity.
        if (id.isNotEmpty()) {
            (target as MessagesActivity).showMessage(id)
        }
        return Unit
    }

    private fun t8(it: Any?): Any? {
        val viewModel = target as TalentViewModelOld
        val e = it as Throwable
        return viewModel.processResumeFailureR(e)
    }

    private fun t9(it: Any?): Any? {
        val fragment = target as CydeVexFragment
        // Shows the loading state and hides the top card before fetching, so the old card is not
        // visible while applies reload.
        fragment.showLoading()
        fragment.binding.rvTopCard.visibility = View.GONE
        fragment.fetchApplies()
        return Unit
    }

    private fun t10(it: Any?): Any? {
        val state = it as CommonPhotoState
        val activity = target as EditCompanyPhotosActivity
        activity.handlePhotoState(state)
        return Unit
    }

    private fun t11(it: Any?): Any? {
        val msgStyle = it as SendAuditMail
        val fragment = target as CompanyAuditFragment
        // Only message_style "1" produces a toast. Any other style does nothing and still returns
        // Unit.
        if (msgStyle.message_style == "1") {
            val msg = msgStyle.message_data.content
            // Requires the fragment's context to be an Activity, which holds while it is attached
            // to one.
            val activity = fragment.context as Activity
            ToastHolder.toast?.cancel()
            val context = activity.applicationContext
            Toast(context).also { toast ->
                ToastHolder.toast = toast
                val binding = LabelBinding.inflate(LayoutInflater.from(context))
                val content = MessageUtils.bindToast(binding.title, msg, toast)
                val container = binding.container as LinearLayout
                ToastPresenter.show(container, content, toast, container, 0)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
        return Unit
    }

    private fun t12(it: Any?): Any? {
        val v = target as ResumeDialogHolder
        // The click listener is an inner class; its outer fragment owns the dialog and list.
        val helper = v.myClickListener.`this$0`
        // The delete dialog is built once, on the first call, and stored on the outer fragment.
        // Later calls reuse the same instance.
        if (helper.deleteMessageDialogHelper == null) {
            val activity = helper.requireActivity()
            val controller =
                ContactMethodDialogController(
                    activity,
                    helper.DeleteDialogListener(),
                )
            helper.deleteMessageDialogHelper = controller.create()
        }
        // Hides the dialog and then sends the delete request.
        helper.deleteMessageDialogHelper!!.hide()
        // getOrNull guards the adapter position. With three comments and position 5 the lookup is
        // null, so the parameter is sent with an empty id string.
        helper.getMViewModel().deleteComment(
            DeleteCommentParameter(
                helper.talentId,
                helper.commentsDataList
                    .getOrNull(v.position)
                    ?.id
                    ?.toString()
                    ?: "",
            ),
        )
        return Unit
    }

    private fun t13(it: Any?): Any? {
        val state = it as CollectState
        val activity = target as BaseVallaRiaActivity
        // Success shows a string resource, marks the item collected and refreshes the result data.
        // Failure only clears the collected flag. Error shows its message if non-empty and leaves
        // the flag as it was.
        when (state) {
            is CollectState.Success -> {
                activity.showToastMessage(activity.getString(2131624005))
                activity.setCollected(true)
                activity.updateResultData()
            }
            is CollectState.Failure ->
                activity.setCollected(false)
            is CollectState.Error ->
                if (state.message.isNotEmpty()) activity.showToastMessage(state.message)
        }
        return Unit
    }

    private fun t14(it: Any?): Any? {
        val result = it as UploadPhotosResult
        val activity = target as CompanyVerifyActivity
        activity.handleUploadResult(result)
        return Unit
    }

    /**
     * Same shape as t16: the Throwable goes to a processLoadingStateFailureR method, and that
     * method's result is returned.
     */
    private fun t15(it: Any?): Any? {
        val viewModel = target as EditCompanyPhotosViewModel
        val e = it as Throwable
        return viewModel.processLoadingStateFailureR(e)
    }

    private fun t16(it: Any?): Any? {
        val viewModel = target as EditAccountEmailViewModel
        val e = it as Throwable
        return viewModel.processLoadingStateFailureR(e)
    }
}
