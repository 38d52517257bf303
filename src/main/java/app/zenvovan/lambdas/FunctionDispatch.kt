/*
 * Stands in for many single-argument lambdas with one class. The selector fixed at construction
 * picks a branch, and invoke casts the captured target and the argument to the types that branch
 * expects. Some branches forward to a view model handler and return its result. Others drive UI on
 * an activity, fragment or adapter and return Unit, and one configures a Koin application with the
 * app's modules. A mismatched target or argument throws ClassCastException, so each caller must
 * pair the selector with the matching target.
 */
package app.zenvovan.lambdas

import android.view.View
import app.binding.ActivityNotificationCenterListBinding
import app.di.androidUtilModule
import app.di.appModule
import app.di.dataModule
import app.di.networkModule
import app.di.remoteModule
import app.di.repositoryModule
import app.di.viewModelModule
import app.dialog.ConfirmDialog
import app.dispatch4.SettingsDispatch
import app.messages.MessageAdapter
import app.register.RegisterFragment
import app.singlemenu.SingleMenuFragment
import app.state.MessageState
import app.talent.RecommendTalentFragment
import app.util.DialogUtils
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyViewModel
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobBaseFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import java.util.Calendar
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module

// Runs one of several single-argument lambda bodies, chosen by selector, against the captured target.
class FunctionDispatch(
    val selector: Int,
    val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Block branches end in Unit, so the whole when stays an expression of type Any?.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> (target as MemberViewModel).onGetOrderInfoError(p1 as Throwable)

        1 -> {
            p1 as View
            val activity = target as MessageEditActivity
            // The positive button runs SettingsDispatch with selector 0 on the activity; the
            // negative button only gets its text here, with no action set.
            val dialog = ConfirmDialog(activity)
            dialog.title = activity.getString(R.string.settings)
            dialog.message = activity.getString(R.string.does_open_overlay)
            val positiveText = activity.resources.getString(R.string.set)
            val positiveAction = SettingsDispatch(0, activity)
            dialog.positiveText = positiveText
            dialog.positiveAction = positiveAction
            dialog.negativeText = activity.resources.getString(R.string.cancel)
            dialog.show()
            Unit
        }

        2 -> (target as OtherViewModelOld).mapUnreadNum(p1 as UnreadNumResult)

        3 -> (target as RegisterViewModel).mapSendAuditMail(p1 as ic.z_2<*>)

        4 -> (target as SystemSettingViewModel).handleOrderInfoResult(p1 as ic.z_2<*>)

        5 -> {
            p1 as MessageState?
            val t = target as MessagesActivity
            // A null state, or any state other than MessageStyled, is ignored.
            if (p1 is MessageState.MessageStyled) {
                t.handleMessageAction(p1)
            }
            Unit
        }

        6 -> (target as TalentViewModelOld).onVallaRiaError(p1 as Throwable)

        7 -> {
            val adapter = target as MessageAdapter
            // With no interviewCallBack set, the safe call skips the keyboard step and the branch
            // does nothing.
            adapter.interviewCallBack?.hideKeyboard()
            Unit
        }

        8 -> {
            p1 as Boolean?
            val activity = target as NotificationCenterListActivity
            (activity.getBinding() as ActivityNotificationCenterListBinding).refreshLayout.finishLoadMore()
            Unit
        }

        9 -> {
            p1 as Boolean?
            val r = target as RegisterFragment
            // The loading dialog is hidden for any flag value, null included.
            DialogUtils.setShowing(r.loadingDialog, false)
            Unit
        }

        10 -> {
            val f = target as SingleMenuFragment
            f.callback?.onCancel()
            Unit
        }

        11 -> {
            val f = target as RecommendTalentFragment
            f.binding.cardBinding.hintView.setVisibility(View.GONE)
            // 5 is Calendar.DAY_OF_MONTH
            f.skipHintPreference = Calendar.getInstance().get(5)
            Unit
        }

        12 -> {
            p1 as String
            val t = target as BaseVallaRiaActivity
            // An empty string is dropped, so handleMessage only receives non-empty text.
            if (p1.isNotEmpty()) {
                t.handleMessage(p1)
            }
            Unit
        }

        13 -> (target as CompanyVerifyViewModel).handleCompanyVerifyStatusResponse(p1 as ic.z_2<*>)

        14 -> {
            val koinApplication = p1 as KoinApplication
            koinApplication.androidContext(target as ServiceTalentApplication)
            // The Android context is set on the Koin application first, then the seven modules are
            // registered together as one list.
            val moduleList: List<Module> = listOf(appModule, viewModelModule, repositoryModule, remoteModule, networkModule, androidUtilModule, dataModule)
            koinApplication.modules(moduleList)
            Unit
        }

        15 -> (target as LanbeVikViewModel).onImportStart(p1 as xa.b_2)

        16 -> {
            p1 as Boolean
            val activity = target as JobActivity
            // The result of Ta.s_2.z over the attached fragments is used only if it is a
            // JobBaseFragment; otherwise the sheets are rebound to the activity and shown instead.
            val fragment = Ta.s_2.z(activity.supportFragmentManager.fragments) as? JobBaseFragment
            if (fragment == null) {
                activity.getSheets().forEach { it.bindActivity(activity) }
                if (activity.getSheets().isEmpty()) {
                    // With no sheets there is nothing to show, so the user only gets a toast.
                    activity.showToast("資料載入異常，請重新操作！")
                } else {
                    // The sheet at the view model's current page index is preferred. If that index
                    // is out of range, getOrNull yields null and Ta.s_2.z over the sheets supplies
                    // the fallback; for example, page 4 with three sheets takes the fallback.
                    val next = activity.getSheets().getOrNull(activity.getViewModel().getCurryPage()) ?: Ta.s_2.z(activity.getSheets())
                    activity.showSheet(next)
                }
            } else if (p1) {
                // When a job fragment is present, true refreshes it, while false shows a toast and
                // closes the activity.
                fragment.onRefresh()
            } else {
                activity.showToast("資料讀取異常，請重新操作或通知客服")
                activity.finish()
            }
            Unit
        }

        else -> {
            // Every selector above 16, and any negative one, lands here.
            p1 as Boolean
            val activity = target as CloseJobBottomSheetActivity
            activity.showFragmentWithTransition(
                CloseJobReasonFragment(),
                "CloseJobReasonFragment",
                CloseJobBottomSheetActivity.FragmentTransitionType.BACK,
            )
            // The reason selection is cleared after the new reason fragment is shown, so the list
            // starts with nothing selected.
            activity.getReasonViewModel().resetSelected()
            Unit
        }
    }
}
