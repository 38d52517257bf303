/*
 * Implements four callback interfaces in one class. kind selects the behaviour for accept and run,
 * while transform and onActivityResult ignore it. accept and run cast the stored target to the
 * type the kind expects and hand it to a static handler. transform evaluates a transfer function
 * taken from the target, and onActivityResult copies a chosen welfare value and text into the
 * company form and refreshes it.
 */
package app.zenvovan.lambdas

import activityresult.ActivityResultData
import activityresult.ActivityResultListener
import app.dispatch5.GroupMapFunction
import app.color.ColorMath
import color.ColorTransform
import app.color.TransferFunction
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import extras.IntentExtras
import app.callbacks.CallbackDispatcher2
import reactive.CompletionAction
import reactive.ItemConsumer

class TaskDispatcher(val kind: Int, val target: Any?) : CompletionAction, ColorTransform, ItemConsumer, ActivityResultListener {
    /**
     * Kinds 2, 3 and 5 are matched here. Every other kind, including 0 and 6 used by run, goes to
     * the company-description save path.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            2 -> OtherViewModelOld.acceptAppDownloadCount(target as GroupMapFunction, p0)
            3 -> TalentViewModelOld.acceptCollectRefresh(target as ResultDispatcher2, p0)
            5 -> (target as GroupMapFunction).invoke(p0)
            else -> EditCompanyDescriptionTextViewModel.invokeSaveCompanyService(target as CallbackDispatcher2, p0)
        }
    }

    override fun onActivityResult(p0: Any?) {
        val result = p0 as ActivityResultData
        // -1 is Activity.RESULT_OK. Cancelled results and results without an Intent leave the form
        // unchanged.
        if (result.resultCode == -1) {
            val data = result.data
            if (data != null) {
                val profile = target as EditCompanyProfile
                profile.companyViewModel().editCompanyData.welfare.value = IntentExtras.stringExtra(data, "value")
                profile.companyViewModel().editCompanyData.welfare.text = IntentExtras.stringExtra(data, "text")
                // The adapter gets the view model's updated data before the form refresh, so the
                // refresh works from the new welfare fields.
                val adapter = profile.companyAdapter()
                val editCompanyData = profile.companyViewModel().editCompanyData
                adapter.editCompanyData = editCompanyData
                profile.companyAdapter().a.c(1, 1)
                profile.refreshForm()
            }
        }
    }

    override fun transform(p0: Double): Double {
        return ColorMath.evaluate(target as TransferFunction, p0)
    }

    override fun run() {
        when (kind) {
            // Kinds other than 0 and 6 hide the create-company-info loading.
            0 -> MemberViewModel.hideLoadingAfterUnlockTalentContact(target as MemberViewModel)
            6 -> LanbeVikViewModel.onFetchStatusFinished(target as LanbeVikViewModel)
            else -> CompanyInfoViewModel.hideCreateCompanyInfoLoading(target as CompanyInfoViewModel)
        }
    }
}
