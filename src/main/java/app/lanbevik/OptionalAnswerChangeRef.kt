/*
 * Adapts the view model to a two-argument function that passes each optional answer edit to
 * onOptionalAnswerChange together with its key, so the view model can tell which answer changed.
 */
package app.lanbevik

import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onOptionalAnswerChange].
 */
class OptionalAnswerChangeRef(private val viewModel: LanbeVikViewModel): (String, TextFieldValue) -> Unit {
    override fun invoke(key: String, optionalAnswer: TextFieldValue) { viewModel.onOptionalAnswerChange(key, optionalAnswer) }
}
