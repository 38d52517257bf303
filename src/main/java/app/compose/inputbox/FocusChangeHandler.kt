/*
 * Used as an onFocusChanged callback, it copies each focus change into the shared flag and, only
 * on gaining focus, launches DelayedFocusRequest in the given scope so the field scrolls into view
 * 200 ms later.
 */
package app.compose.inputbox

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FocusChangeHandler(
    private val scope: CoroutineScope,
    private val focusState: MutableState<Boolean>,
    private val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focusState.value = state.isFocused
        if (state.isFocused) {
            scope.launch {
                DelayedFocusRequest(bringIntoViewRequester)
            }
        }
    }
}
