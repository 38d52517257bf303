package app.lanbevik

import app.model.ApiResponse
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onMainBusinessChange].
 */
class MainBusinessChangeRef(private val viewModel: LanbeVikViewModel): (ApiResponse) -> Unit {
    /**
     * Passes the main business response to the view model unchanged, without checking it.
     */
    override fun invoke(business: ApiResponse) { viewModel.onMainBusinessChange(business) }
}
