/*
 * Wraps the view model as a one-argument function so that each question string given to it is
 * passed unchanged to onAddOptionalQuestion.
 */
package app.lanbevik

import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/**
 * Forwards to [LanbeVikViewModel.onAddOptionalQuestion].
 */
class AddOptionalQuestionRef(private val viewModel: LanbeVikViewModel): (String) -> Unit {
    override fun invoke(question: String) { viewModel.onAddOptionalQuestion(question) }
}
