/*
 * Works like a table of one-argument functions: kind picks the branch, and the argument is cast to
 * whatever that branch expects. Some branches build and return an object, such as a ScrollState or
 * a value from an error handler, while others only perform a side effect and return Unit.
 */
package app.dispatch

import androidx.compose.foundation.ScrollState
import com.lanvavio.zenvovan.model.data.callApiResult.other.AppDownloadCountResult
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import app.ui.LogUtil

class DispatchFunction1(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The argument becomes the initial scroll value of a new ScrollState.
            0 -> ScrollState(p1 as Int)

            1 -> {
                val comparison = p1 as ic.z_2
                // `as` binds more tightly than `+`, so only comparison.b is cast, and a null b is
                // appended as the text "null".
                LogUtil.log(
                    "robinTestDeepLink 562:" + comparison.b as AppDownloadCountResult?,
                )
                return Unit
            }

            // These three branches return whatever the static error handler returns for the
            // throwable.
            2 -> OtherViewModelOld.handleError(p1 as Throwable)
            3 -> TextBannerViewModel.handleError(p1 as Throwable)
            4 -> TalentViewModel.handleError(p1 as Throwable)

            5 -> {
                // Keyframes: fully visible until 499 ms, hidden from 500 ms, over 1000 ms.
                val keyframeBuilder = p1 as y.O_2.b_2
                keyframeBuilder.a = 1000
                keyframeBuilder.a(1.0f, 0)
                keyframeBuilder.a(1.0f, 499)
                keyframeBuilder.a(0.0f, 500)
                return Unit
            }

            else -> y.n_2(p1 as Float)
        }
    }
}
