package app.lanbevik

import app.model.ApiResponse
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onOptionalAnswerChange].
 */
class OptionalAnswerChangeRef(private val viewModel: LanbeVikViewModel): (String, ApiResponse) -> Unit {
    /**
     * The key identifies which optional question the answer belongs to.
     */
    override fun invoke(key: String, optionalAnswer: ApiResponse) { viewModel.onOptionalAnswerChange(key, optionalAnswer) }
}
