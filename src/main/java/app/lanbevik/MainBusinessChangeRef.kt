/*
 * Adapts the view model to a (TextFieldValue) -> Unit function, so each main business field edit
 * is passed as-is to onMainBusinessChange.
 */
package app.lanbevik

import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onMainBusinessChange].
 */
class MainBusinessChangeRef(private val viewModel: LanbeVikViewModel): (TextFieldValue) -> Unit {
    override fun invoke(business: TextFieldValue) { viewModel.onMainBusinessChange(business) }
}
