/*
 * Turns a stream of interactions into the three highlight flags of one `DebugIndicationNode`. It
 * keeps a running count per kind, so overlapping interactions of the same kind keep the flag set
 * until all of them end.
 */
package app.dispatch

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(
        private val node: DebugIndication.DebugIndicationNode
) : FlowCollector<Interaction> {
    private var pressCount = 0
    private var hoverCount = 0
    private var focusCount = 0

    /**
     * Example: two presses and then one release leave `pressCount` at 1, so the node stays
     * pressed. Release and Cancel both end a press.
     */
    override suspend fun emit(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Press -> pressCount++
            is PressInteraction.Release -> pressCount--
            is PressInteraction.Cancel -> pressCount--
            is HoverInteraction.Enter -> hoverCount++
            is HoverInteraction.Exit -> hoverCount--
            is FocusInteraction.Focus -> focusCount++
            is FocusInteraction.Unfocus -> focusCount--
        }

        // Interaction types not matched above change no count, so these checks then find nothing
        // to update. A count that drops below zero still reads as inactive.
        val pressed = pressCount > 0
        val hovered = hoverCount > 0
        val focused = focusCount > 0
        var invalidateNeeded = false
        if (node.isPressed != pressed) {
            node.isPressed = pressed
            invalidateNeeded = true
        }
        if (node.isHovered != hovered) {
            node.isHovered = hovered
            invalidateNeeded = true
        }
        if (node.isFocused != focused) {
            node.isFocused = focused
            invalidateNeeded = true
        }
        // A single redraw covers however many flags changed in this call.
        if (invalidateNeeded) {
            node.invalidateDraw()
        }
    }
}
