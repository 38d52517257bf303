/*
 * Pointer-input handler that, when enabled, detects drag gestures and sends each drag delta to a
 * SwipeOffsetUpdater sharing the focus manager and offset state. The enabled flag is read once
 * when the handler starts, and if it is false no gesture detection begins.
 */
package app.report

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SwipeDragHandler(
    private val enabledState: State<Boolean>,
    private val focusManager: FocusManager,
    private val offsetState: MutableFloatState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!enabledState.value) {
            return
        }
        detectDragGestures(onDrag = SwipeOffsetUpdater(focusManager, offsetState))
    }
}
