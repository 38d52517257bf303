/*
 * Drag callback that accumulates vertical drag movement into shared state and clears focus once
 * the running total passes 50 pixels in either direction.
 */
package app.report

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class SwipeOffsetUpdater(
    private val focusManager: FocusManager,
    private val offsetState: MutableFloatState
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") unused: PointerInputChange,
        dragOffset: Offset
    ) {
        offsetState.floatValue += dragOffset.y

        // Clear focus once the vertical drag passes the threshold
        if (offsetState.floatValue > 50f || offsetState.floatValue < -50f) {
            focusManager.clearFocus(false)
            offsetState.floatValue = 0f
        }
    }
}
