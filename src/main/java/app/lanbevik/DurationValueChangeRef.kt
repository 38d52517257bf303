package app.lanbevik

import app.model.ApiResponse
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onDurationValueChange].
 */
class DurationValueChangeRef(private val viewModel: LanbeVikViewModel): (ApiResponse) -> Unit {
    /**
     * Passes the duration response to the view model unchanged, without checking it.
     */
    override fun invoke(duration: ApiResponse) { viewModel.onDurationValueChange(duration) }
}
