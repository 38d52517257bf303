package app.lanbevik

import app.model.ApiResponse
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onResultTextChange].
 */
class ResultTextChangeRef(private val viewModel: LanbeVikViewModel): (ApiResponse) -> Unit {
    /**
     * Passes the result text response to the view model unchanged, with no filtering or conversion
     * here.
     */
    override fun invoke(response: ApiResponse) { viewModel.onResultTextChange(response) }
}
