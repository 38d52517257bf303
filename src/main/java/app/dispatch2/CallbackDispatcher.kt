/*
 * Adapts one object to four callback interfaces. The kind fixed at construction picks which
 * handler receives calls to a and run, and target is cast to whatever that handler needs, so a
 * kind paired with the wrong target type throws ClassCastException when the callback fires. b, d
 * and removeApplyObserver ignore kind, and each assumes one fixed target type.
 */
package app.dispatch2

import app.base.ValueCallback
import app.dispatch.ClickListener
import app.dispatch3.CompanyInfoBanner
import app.snackbar.SnackbarHelper
import android.content.Intent
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import kotlin.math.pow
import r0.j

class CallbackDispatcher(
    val kind: Int,
    val target: Any,
) : za.b_2<Any?>, B0.o_2, f.b_2<Any?>, za.a_2 {

    override fun a(result: Any?) {
        // Kinds 0, 3, 5, 6 and 9 have their own branches. Every other value, negatives included,
        // falls to the jobs handler and needs a ClickListener target.
        when (kind) {
            0 -> VersionCheckManager.invokeSearchMenuAction(target as ResultHandler, result)
            3 -> (target as ResultHandler).invoke(result)
            5 -> TextBannerViewModel.invokeBannerAction(target as ResultHandler, result)
            6 -> CommentViewModel.invokeCommentAction(target as ClickListener, result)
            9 -> DoubleVerificationViewModel.invokeVerificationAction(target as ValueCallback, result)
            else -> JobsBaseViewModel.invokeJobsAction(target as ClickListener, result)
        }
    }

    override fun b(result: Any?) {
        val activityResult = result as f.a_2

        val activity = target as MainActivity

        val intent = activityResult.f
        // With no Intent in the activity result nothing happens. A non-null Intent always passes
        // the reloadTalentFragment Intent to q2.a_2.a(activity).c, even when no snackbar is
        // requested.
        if (intent != null) {
            q2.a_2.a(activity).c(Intent("reloadTalentFragment"))
            if (intent.getBooleanExtra("need_show_snack_bar", false)){
                val showSnackBarContent= intent.getStringExtra("snack_bar_content")?:""
                val talentId=intent.getStringExtra("talent_id")?:""
                val resumeId=intent.getStringExtra("resume_id")?:""
                val companyInfoBanner= CompanyInfoBanner(activity,talentId,resumeId)
                activity.binding.let {
                    SnackbarHelper.showCompanyInfoSnackbar(it.snackbarContainer,activity,showSnackBarContent, 170,talentId,resumeId,companyInfoBanner)
                }
            }
        }

    }

    /**
     * j.h is replaced by a filtered copy rather than edited in place. The read and the
     * reassignment both run inside the monitor of j.c, so two calls of this method cannot
     * interleave. Matching uses equals, and an absent observer leaves the contents unchanged.
     */
    fun removeApplyObserver() {
        val observer = target as Function2<*, *, *>
        synchronized(j.c) {
            // Drops only the first registration of this observer
            var removed = false
            j.h = j.h.filter { element ->
                if (!removed && element == observer) {
                    removed = true
                    false
                } else {
                    true
                }
            }
        }
    }

    override fun run() {
        when (kind) {
            4 -> VallaRiaViewModel.onRequestFinished(target as VallaRiaViewModel)
            else -> EditCompanyDescriptionTextViewModel.onRequestFinished(target as EditCompanyDescriptionTextViewModel)
        }
    }

    /**
     * Inputs at or above field e times field d go through (input^(1/a) - c) / b, and smaller
     * inputs are divided by field d. With a = 2, b = 1, c = 0, d = 4 and e = 0.25 the threshold is
     * 1, so 9 gives 3 and 0.5 gives 0.125.
     */
    override fun d(d: Double): Double {
        val thisRef = target as B0.B_2

        return if (d >= thisRef.e * thisRef.d) {
            (d.pow(1.0 / thisRef.a) - thisRef.c) / thisRef.b
        } else d / thisRef.d
    }
}
