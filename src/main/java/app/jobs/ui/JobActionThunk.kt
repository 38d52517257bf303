/*
 * Packs nine no-argument actions into one function object: kind picks the branch in invoke, which
 * casts target to the type that branch needs and returns the action's result as Any. Kinds 0 to 7
 * have their own branches and all others share the last, so a target of the wrong type throws
 * ClassCastException only when invoked.
 */
package app.jobs.ui

import P.t0_2
import T0.i_2
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import app.register.RegisterFragment
import app.service.url.AppConfigHolder
import app.vallaria.ui.ResumeCardHolder
import app.util.applyCloseTransition
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.viewModel.advanceMenu.AdvanceMenuViewModel
import com.lanvavio.zenvovan.viewModel.apply.ApplyViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import app.format.C0_2
import app.format.n1_2
import app.format.o1_2
import app.format.p1_2

/** No-argument actions of several kinds, selected by [kind] and run against [target]. */
class JobActionThunk(private val kind: Int, private val target: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Builds the ApplyViewModel with the shared factory
        0 -> {
            val activity = target as ApplyRecordActivity
            // get returns the ApplyViewModel already held in the activity's viewModelStore when
            // there is one, so the shared factory creates it only once.
            ViewModelProvider(
                activity.viewModelStore,
                ViewModelFactory.Holder.instance,
                activity.defaultViewModelCreationExtras,
            ).get(ApplyViewModel::class.java)
        }
        // Opens the page in AutoLoginUrl
        1 -> {
            // Only the Context side of the target is needed to build the explicit intent and start
            // the activity.
            val fragment = target as Context
            val intent = Intent()
            intent.setClass(fragment, AutoLoginUrl::class.java)
            AppConfigHolder.UrlConfigHolder.UrlConfig.getDomain()
            intent.putExtra("webUrl", "https://www.jobs.example/24676-11324?token=")
            intent.putExtra("needFromApp", true)
            fragment.startActivity(intent)
        }
        2 -> (target as t0_2).onCancel()
        // Builds the AdvanceMenuViewModel with the shared factory
        3 -> {
            val fragment = target as RegisterFragment
            // Scoped to the fragment's own viewModelStore, so this AdvanceMenuViewModel is
            // separate from any held by its activity.
            ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory.Holder.instance,
                fragment.defaultViewModelCreationExtras,
            ).get(AdvanceMenuViewModel::class.java)
        }
        4 -> (target as ResumeCardHolder).callback.run()
        // Current value of the composition local, or the default one
        5 -> {
            val node = target as C0_2
            // A null result falls back to o1_2.a; a non-null result that is not n1_2 makes the
            // cast throw.
            val configuration = i_2.a(node, p1_2.a) as n1_2?
            configuration?.b ?: o1_2.a
        }
        6 -> {
            val activity = target as EditAccountEmailActivity
            activity.emailViewModel.onSendSms(activity.phoneNumber)
        }
        // Starts the pause process, then closes the host activity.
        7 -> {
            val fragment = target as JobsOnlineEditFragment
            val pauseJobViewModel =
                fragment.pauseJobViewModelLazy
                    .value as PauseJobProcessViewModel
            // The pause process starts before finish is called and the close transition follows
            // it; when the fragment is detached, activity is null and both steps are skipped.
            pauseJobViewModel.openJobPauseProcess()
            val activity = fragment.activity
            activity?.finish()
            fragment.activity?.applyCloseTransition()
            // Explicit Unit so the branch does not yield the last safe call's value.
            Unit
        }
        else -> {
            val activity: BaseActivity = target as CloseJobBottomSheetActivity
            activity.createLoadingDialog(activity)
        }
    }
}
