/*
 * Gives the view model's unit confirmation a no-argument function form that calls it once per
 * invoke.
 */
package app.lanbevik

import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onConfirmUnit].
 */
class ConfirmUnitRef(private val viewModel: LanbeVikViewModel): () -> Unit {
    override fun invoke() { viewModel.onConfirmUnit() }
}
