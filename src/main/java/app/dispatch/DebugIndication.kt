/*
 * Draws a translucent black overlay over content to show press, hover and focus. `create` gives
 * each interaction source its own node. When the node attaches, it collects that source's
 * interactions through `InteractionCollector`, which sets the node's three flags and requests a
 * redraw. `draw` then picks the overlay from those flags. The object compares equal only to itself
 * and always hashes to -1.
 */
package app.dispatch

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.launch

object DebugIndication : IndicationNodeFactory {
  override fun create(interactionSource: InteractionSource): DelegatableNode {
    return DebugIndicationNode(interactionSource)
  }

  @Composable
  override fun rememberUpdatedInstance(interactionSource: InteractionSource) {
  }

  override fun equals(other: Any?) = other === this

  override fun hashCode() = -1

  class DebugIndicationNode(
          val interactionSource: InteractionSource
  ) : Modifier.Node(), DrawModifierNode {
    var isPressed = false
    var isFocused = false
    var isHovered = false

    /**
     * Collection runs in the node's coroutine scope, so it stops when the node detaches.
     */
    override fun onAttach() {
      coroutineScope.launch {
        interactionSource.interactions.collect(InteractionCollector(this@DebugIndicationNode))
      }
    }

    override fun ContentDrawScope.draw() {
      // Content is drawn first so the overlay sits on top of it.
      drawContent()
      // Press takes priority: a pressed and hovered node gets the 0.3 alpha overlay, not the 0.1
      // one.
      if (isPressed) {
        drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
      } else if (isHovered || isFocused) {
        drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
      }
    }
  }
}
