/*
 * Gives the view model's unit click handler a no-argument function form that calls it once per
 * invoke.
 */
package app.lanbevik

import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onUnitClick].
 */
class UnitClickRef(private val viewModel: LanbeVikViewModel): () -> Unit {
    override fun invoke() { viewModel.onUnitClick() }
}
