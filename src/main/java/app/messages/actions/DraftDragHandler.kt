package app.messages.actions

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/**
 * Handles drag-to-dismiss behavior for the edit message dialog.
 */
internal class DraftDragHandler(
    private val kind: Int,
    private val target: Any,
    private val offset: Any,
) : (Any?, Any?) -> Unit {
    /**
     * The kind passed at construction decides how target and offset are cast; a mismatched pairing
     * fails with a cast exception.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // Clears focus once the accumulated vertical drag passes 50 in either direction
                val dragAmount = second as Offset
                val dragOffset = this.offset as MutableFloatState
                dragOffset.floatValue = dragOffset.floatValue + dragAmount.y
                // The threshold is exclusive, so an accumulated drag of exactly 50 keeps focus;
                // resetting to zero afterwards means each further 50 of drag is needed to trigger
                // again.
                if (dragOffset.floatValue > 50f || dragOffset.floatValue < -50f) {
                    (this.target as FocusManager).clearFocus(false)
                    dragOffset.floatValue = 0f
                }
            }
            else -> {
                // Applies the change since the last animated value and records the consumed amount
                val ratio = first as Float
                val params = this.target as Ref.FloatRef
                // Example: previous 0.3 and new 0.5 give a delta of 0.2; only the amount returned
                // by the call is added back, so an unconsumed part is tried again on the next
                // value.
                val delta = ratio - params.element
                params.element += (this.offset as L.H_2).a.e(delta)
            }
        }
    }
}
