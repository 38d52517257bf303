/*
 * Gives the view model's unit popup dismissal a no-argument function form that calls it once per
 * invoke.
 */
package app.lanbevik

import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onDismissUnitPop].
 */
class DismissUnitPopRef(private val viewModel: LanbeVikViewModel): () -> Unit {
    override fun invoke() { viewModel.onDismissUnitPop() }
}
