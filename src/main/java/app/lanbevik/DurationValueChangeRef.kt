/*
 * Adapts the view model to a (TextFieldValue) -> Unit function that passes each duration edit,
 * text and selection together, as the same object to onDurationValueChange.
 */
package app.lanbevik

import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onDurationValueChange].
 */
class DurationValueChangeRef(private val viewModel: LanbeVikViewModel): (TextFieldValue) -> Unit {
    override fun invoke(duration: TextFieldValue) { viewModel.onDurationValueChange(duration) }
}
