/*
 * Adapts the view model to a (DurationUnit) -> Unit function that passes each chosen unit
 * unchanged to onPendingUnitChange.
 */
package app.lanbevik

import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onPendingUnitChange].
 */
class PendingUnitChangeRef(private val viewModel: LanbeVikViewModel): (DurationUnit) -> Unit {
    override fun invoke(unit: DurationUnit) { viewModel.onPendingUnitChange(unit) }
}
