/*
 * Runs when the user tries to leave the sheet and shows a confirmation dialog picked by the
 * current step. During GENERATING it shows the stop-generation dialog, which has only a positive
 * button. In any other step it shows a leave dialog whose confirm dismisses the fragment. If the
 * context is null, nothing is shown.
 */
package app.lanbevik

import android.content.Context
import androidx.compose.runtime.State
import app.dialog.DialogBuilder
import com.lanvavio.zenvovan.R

class ShowResultDialogAction(
    private val context: Context?,
    private val uiState: State<LanbeVikState>,
    private val fragment: LanbeVikBottomSheet,
) : Function0<Unit> {

    override fun invoke() {
        context?.apply {
            // The state is read at the moment of invocation, so the choice follows the latest
            // step, not the step when the action was built.
            if (uiState.value.step == PageState.GENERATING) {
                val onConfirm: () -> Unit = {}
                DialogBuilder(this).apply {
                    title = getString(R.string.ai_intro_stop_generate_title)
                    message = getString(R.string.ai_intro_stop_generate_message)
                    positiveText = getString(R.string.ai_intro_stop_generate_confirm)
                    callback = { onConfirm() }
                    cancelable = true
                }.show()
            } else {
                // Dismissing the fragment closes the whole bottom sheet.
                val onConfirm: () -> Unit = { fragment.dismiss() }
                DialogBuilder(this).apply {
                    title = getString(R.string.ai_intro_leave_title)
                    message = getString(R.string.ai_intro_leave_message)
                    positiveText = getString(R.string.common_confirm)
                    callback = { onConfirm() }
                    negativeText = getString(R.string.cancel)
                    cancelable = true
                }.show()
            }
        }

    }
}
