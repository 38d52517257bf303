/*
 * Adapts a kind code and a target object to four callback interfaces. Only a() switches on kind.
 * onActivityResult() expects a CompanyInfo target and pushes the returned text and value into its
 * selection view. run() closes out a CloseJobsViewModel, and transform() applies the ColorMath
 * EOTF with the target's parameters.
 */
package app.color

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import extensions.IntentExtensions

class ResultCallbackAdapter(
    val kind: Int,
    val target: Any
) : ActivityResultCallback<ActivityResult>, za.a_2, DoubleTransform, za.b_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        // kinds 1, 2 and 4 are handled explicitly; any other value, including 3, goes to
        // EditCompanyDescriptionTextViewModel.
        when (kind) {
            1 -> VallaRiaViewModel.acceptCollectCallback(
                target as (Any?) -> Unit,
                value
            )

            2 -> TalentViewModelOld.acceptCollectTalents(
                target as (Any?) -> Unit,
                value
            )

            4 -> CommentViewModel.invokeDeleteCommentCallback(
                target as (Any?) -> Unit,
                value
            )

            else -> EditCompanyDescriptionTextViewModel.acceptUpdateResult(
                target as (Any?) -> Unit,
                value
            )
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK (-1) with a non-null data intent has any effect; a cancel or a missing
        // intent is ignored.
        if (result.resultCode == -1) {
            val intent: Intent? = result.data
            if (intent != null) {
                val binding = (target as CompanyInfo).requireBinding()
                binding.selectionView.setSelection(
                    IntentExtensions.stringExtra(intent, "text"),
                    IntentExtensions.stringExtra(intent, "value")
                )
                // target is already smart-cast to CompanyInfo by the cast above, and the change is
                // reported only after the selection is updated.
                target.onDataChanged()
            }
        }
    }

    override fun run() {
        CloseJobsViewModel.onCloseFinished(target as CloseJobsViewModel)
    }

    override fun transform(d: Double): Double {
        return ColorMath.eotf(target as TransferParams, d)
    }
}
