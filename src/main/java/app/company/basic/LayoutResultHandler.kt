/*
 * Layout callback that, once isSubmitting is set, scrolls the text field's cursor into view on the
 * next layout pass.
 */
package app.company.basic

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class LayoutResultHandler(
    private val scope: CoroutineScope,
    private val isSubmitting: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>,
    private val controller: BringIntoViewRequester
) : Function1<TextLayoutResult, Any?> {

    override fun invoke(layoutResult: TextLayoutResult): Any? {
        if (isSubmitting.value) {
            // The flag is cleared before launching, so later layouts don't scroll again until it
            // is set anew.
            isSubmitting.value = false
            val cursorOffset = textState.value.selection.end
            // For example, a selection end of 12 on a 10-character text becomes 10.
            val clampedOffset = cursorOffset.coerceIn(0, textState.value.annotatedString.text.length)
            // Scrolling suspends, so it runs in scope rather than inside the layout callback.
            scope.launch {
                delayedUpdate(controller, layoutResult, clampedOffset)
            }
        }
        return kotlin.Unit
    }
}
