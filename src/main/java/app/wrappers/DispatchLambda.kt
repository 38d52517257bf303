/*
 * A single Function1 class serving four callbacks: kind chooses the body, instanceRef is the
 * receiver, capture1 is the captured value and p1 is the call argument, each cast to the type that
 * body expects. Passing the wrong type for a kind fails with ClassCastException at the cast.
 */
package app.wrappers

import android.view.View
import app.lanbevik.PageState
import app.api.ApiResponse
import runtime.Empty
import app.share.LazyHolder
import app.slider.SliderEvent
import app.slider.SliderHolder
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel

class DispatchLambda(
    val kind: Int,
    val instanceRef: Any?,
    val capture1: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> LanbeVikViewModel.onGenerateResult(
            instanceRef as LanbeVikViewModel,
            capture1 as PageState,
            p1 as ApiResponse<*>
        )
        1 -> CompanyViewModel.saveCompanyBasicInfoResultHandler(
            instanceRef as CompanyViewModel,
            capture1 as () -> Unit,
            p1 as ApiResponse<String>
        )
        // Choosing a day count also dismisses the holder; the View argument is only type-checked.
        2 -> run {
            p1 as View
            val fragment = instanceRef as CloseJobReasonFragment
            fragment.onDayCountSelected(capture1 as CloseJobReasonFragment.DayCount)
            (fragment.holderLazy.value as LazyHolder).dismiss()
            Unit
        }
        else -> run {
            p1 as Empty
            SliderEvent(instanceRef as SliderHolder, capture1 as SliderHolder.Change)
        }
    }
}
