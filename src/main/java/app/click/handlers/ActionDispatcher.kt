/*
 * Bundles seven unrelated actions behind one no-argument function: kind picks the branch and fixes
 * the type target must have, so a mismatched pair throws ClassCastException on invoke. The
 * branch's value is returned, whether a view model, a Boolean or Unit.
 */
package app.click.handlers

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.viewModel.advanceMenu.AdvanceMenuViewModel

// Runs one of several actions, chosen by kind, on the captured target.
class ActionDispatcher(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Builds the provider on the menu's own ViewModelStore, so repeated calls on the same menu
        // get back the same AdvanceMenuViewModel instance.
        0 -> with(target as AdvanceMenu) {
            ViewModelProvider(
                this.viewModelStore,
                ViewModelFactory.getInstance(), this.defaultViewModelCreationExtras
            ).get(AdvanceMenuViewModel::class)
        }

        // Logs the click before launching, then opens ZalmeLin with the talent, job and
        // resume ids of this conversation; the result comes back under request code 1001.
        1 -> with(target as MessagesActivity) {
            AnalyticsTracker.track(this.analytics(), "click_interview", "screen", "message_detail")
            val intent = Intent().apply {
                setClass(this@with, ZalmeLin::class.java)
                putExtra("talent_id", this@with.talentIdArg)
                putExtra("job_id", this@with.jobId)
                putExtra("resume_id", this@with.resumeId)
            }
            this.startActivityForResult(intent, 1001)
        }

        2 -> {
            (target as () -> Any?).invoke()
            Unit
        }

        // True only when l.value, read as a float, is above zero: 0.5 gives true, while 0 or -3
        // gives false.
        3 -> (((target as y.j0_2.d_2).l.value as Number).toFloat() > 0.0f)

        4 -> with(target as q0.d_2) {
            // h must be set before this kind is invoked; when it is null, IllegalArgumentException
            // is thrown and e.a is never called.
            val value = h ?: throw IllegalArgumentException("Value should be initialized")
            e.a(this, value)
        }

        5 -> with(target as CloseJobsFragment2) {
            openEditJob(this.closeJobsViewModel.jobId, false)
        }

        else -> with(target as VacanciesPreviewActivity) {
            // Reached by every kind not listed above, negative ones included; reading value
            // creates the lazy view model on first use.
            pauseJobViewModelLazy.value.openJobPauseProcess()
        }
    }
}
