/*
 * Another multi-interface adapter around a kind code and a target. kind picks the branch in a()
 * and onActivityResult(). transform() and run() ignore kind and cast target directly. transform()
 * computes a two-piece transfer curve from a TransferParams target, while run() forwards to
 * MessagesViewModel.
 */
package app.color

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import broadcast.BroadcastHelper
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobRecruitmentParameter
import com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceActivity
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import talentlist.TalentListFragment
import kotlin.math.pow

class DelegateCallbackAdapter(
    val kind: Int,
    val target: Any
) : za.a_2, ActivityResultCallback<ActivityResult>, za.b_2, DoubleTransform {
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        // kinds 3, 4 and 5 are handled explicitly; any other value, including 1 and 2, goes to
        // DoubleVerificationViewModel.
        when (kind) {
            3 -> VallaRiaViewModel.acceptUnCollectCallback(
                target as (Any?) -> Unit,
                value
            )

            4 -> TalentViewModelOld.acceptCollectTalentsError(
                target as (Any?) -> Unit,
                value
            )

            // kind 5 calls the callback itself with no view model helper in between.
            5 -> {
                (target as (Any?) -> Unit).invoke(value)
            }

            else -> DoubleVerificationViewModel.acceptVerifyConsumer(
                target as (Any?) -> Unit,
                value
            )
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val kind = this.kind
        val target = this.target
        when (kind) {
            // kind 2 refreshes the fragment and broadcasts "reloadTalentFragment" whatever the
            // result code, even after a cancel.
            2 -> {
                val fragment = target as TalentListFragment
                fragment.refreshData()
                BroadcastHelper.send(
                    "reloadTalentFragment",
                    LocalBroadcastManager.getInstance(fragment.requireContext())
                )
            }

            else -> {
                // -1 is Activity.RESULT_OK; only then is the job recruitment reloaded with the
                // activity's jobId.
                if (result.resultCode == -1) {
                    val activity = target as DataPerformanceActivity
                    activity.obtainViewModel()
                        .getJobRecruitment(GetJobRecruitmentParameter(activity.jobId))
                }
            }
        }
    }

    override fun transform(d: Double): Double {
        val target = this.target as TransferParams
        val s = target.scale
        // Inputs at or above threshold use the power segment, and smaller ones use the line. With
        // scale 1, offset 0, gamma 2, curveOffset 0 and threshold 0.5, d = 0.6 gives 0.36. With
        // linearSlope 0.5 and linearOffset 0, d = 0.2 gives 0.1. If s * d + offset is negative and
        // gamma is not whole, pow yields NaN.
        return if (d >= target.threshold) (s * d + target.offset).pow(target.gamma) + target.curveOffset else d * target.linearSlope + target.linearOffset
    }

    override fun run() {
        MessagesViewModel.onRefreshFinished(target as MessagesViewModel)
    }
}
