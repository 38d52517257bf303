/*
 * Adapts the view model to a (TextFieldValue) -> Unit function, so each result text edit is passed
 * as-is to onResultTextChange.
 */
package app.lanbevik

import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onResultTextChange].
 */
class ResultTextChangeRef(private val viewModel: LanbeVikViewModel): (TextFieldValue) -> Unit {
    override fun invoke(response: TextFieldValue) { viewModel.onResultTextChange(response) }
}
