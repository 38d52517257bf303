/*
 * Runs one of sixteen no-argument operations chosen by an integer, so that differing screen
 * actions can be passed around as one function type. invoke casts the stored receiver to the type
 * its branch expects, runs the branch and returns its result. Results range over Unit, view
 * models, strings, dialogs and nullable channel items, so a caller must know which kind it built
 * to use the value.
 */
package app.dispatch

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.dispatch4.MessageFragment
import app.resume.FilterDialog
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.maintain.MaintainActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import kotlinx.coroutines.channels.Channel

/**
 * Zero-argument action whose behaviour is selected by [kind] and applied to [receiver].
 */
class DeferredAction(
    val kind: Int,
    val receiver: Any?,
) : () -> Any? {
    /**
     * The cast happens only when invoke runs, so a receiver of the wrong type for its kind throws
     * ClassCastException then, not at construction.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> (receiver as A.W0_2).s.d.c().toFloat()
            // tryReceive never suspends, and getOrNull turns an empty or closed channel into null,
            // so this kind may return null.
            1 -> (receiver as Channel<C.O_2.a_2>).tryReceive().getOrNull()
            2 -> {
                val activity = receiver as MainActivity
                // The flag makes the dialogs show once: the first call sets it and shows them, and
                // later calls do nothing while it stays true.
                if (!activity.shouldShowPendingDialogs) {
                    activity.shouldShowPendingDialogs = true
                    activity.showPendingDialogs()
                }
                Unit
            }
            3 -> {
                val activity: BaseActivity = receiver as MaintainActivity
                activity.createLoadingDialog(activity)
            }
            4 -> {
                // The provider is keyed by the fragment's own store, so repeated calls return the
                // same MessageViewModel while that store lives.
                val viewModel =
                    ViewModelProvider(
                        (receiver as MessageFragment).viewModelStore,
                        ViewModelFactory.Holder.instance,
                        (receiver as MessageFragment).defaultViewModelCreationExtras,
                    )
                        .get<MessageViewModel>((MessageViewModel::class).java)
                viewModel
            }
            5 -> (receiver as MessagesActivity).openCollectFolder((receiver as MessagesActivity).talentIdArg, (receiver as MessagesActivity).resumeId)
            6 -> {
                val activity = receiver as NotificationCenterDetailActivity
                val intent: Intent = Intent((receiver as NotificationCenterDetailActivity), LoginActivity::class.java)
                // The login result is delivered to the launcher's registered callback, not
                // returned here.
                activity.loginLauncher.launch(intent)
            }
            7 -> P.O0_2(receiver as C.d0_2)
            8 -> {
                val viewModel =
                    ViewModelProvider(
                        (receiver as EditCompanyProfile).viewModelStore,
                        ViewModelFactory.Holder.instance,
                        (receiver as EditCompanyProfile).defaultViewModelCreationExtras,
                    )
                        .get<CompanyViewModel>((CompanyViewModel::class).java)
                viewModel
            }
            9 -> {
                val callback = (receiver as a0.t0_2).f
                // With no callback set, nothing runs; either way the result is Unit.
                if (callback != null) {
                    callback()
                }
                Unit
            }
            10 -> {
                // The dialog is only built here and returned to the caller, which decides when to
                // show it.
                FilterDialog((receiver as VallaRiaActivity), VallaRiaActivity.menuItems, (receiver as VallaRiaActivity).MoreMenuClickListener())
            }
            11 -> (receiver as I.L_2).h()
            12 -> (receiver as h0.l_2).R()
            13 -> {
                val activity = receiver as JobActivity
                // With no extras or no "jobId" entry, the result falls back to an empty string.
                val jobId = activity.intent.extras?.getString("jobId") ?: ""
                jobId
            }
            14 -> (receiver as VacanciesPreviewActivity).let { it.closeJobsViewModel.setOpenJobs((receiver as VacanciesPreviewActivity).vacanciesPreviewViewModel.jobId, "1") }
            else -> {
                // Every kind outside 0 to 14, including negatives, lands here.
                val activity = receiver as CloseJobReasonFragment
                activity.viewModel.backHome()
                Unit
            }
        }
}
