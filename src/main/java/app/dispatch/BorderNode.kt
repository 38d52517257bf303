/*
 * Fills the node's shape with a solid color beneath its content: the RectangleShape object is
 * drawn directly, any other shape through an outline cached by size, layout direction and shape.
 * Outline creation runs inside observeReads, so a change to state the shape read calls
 * onObservedReadsChanged, which drops the cache and requests a redraw; the next draw then builds a
 * fresh outline.
 */
package app.dispatch

import T0.K0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.LayoutDirection
import b1.H_2

class BorderNode :
    Modifier.Node(),
    DrawModifierNode,
    ObserverModifierNode,
    K0_2 {
    var color: Color = Color.Transparent

    lateinit var brush: Shape

    /**
     * Starts at Size.Zero with lastBrush null, so the first draw never matches the cache.
     */
    var cachedSize: Size = Size.Zero

    var cachedLayoutDirection: LayoutDirection? = null

    var cachedOutline: Outline? = null

    var lastBrush: Shape? = null

    /**
     * Carries the outline out of the observeReads lambda and is reset to null right after.
     */
    var pendingOutline: Outline? = null

    override fun A(): Boolean = false

    override fun Z0(): Boolean = false

    override fun d1(): Boolean = false

    override fun onAttach() {
    }

    override fun onObservedReadsChanged() {
        // Unspecified never equals a laid-out size, so the next draw recomputes the outline.
        cachedSize = Size.Unspecified
        cachedLayoutDirection = null
        cachedOutline = null
        lastBrush = null
        invalidateDraw()
    }

    override fun u1(receiver: H_2) {
    }

    override fun ContentDrawScope.draw() {
        val currentBrush = brush
        // An identity check: only the RectangleShape object itself skips the outline; another
        // rectangular shape still goes through it.
        if (currentBrush === RectangleShape) {
            // A rectangle needs no outline.
            if (color != Color.Unspecified) {
                drawRect(color = color)
            }
        } else {
            val outline =
                if (
                    size == cachedSize &&
                    layoutDirection == cachedLayoutDirection &&
                    lastBrush == currentBrush
                ) {
                    // Reuse the outline calculated previously.
                    cachedOutline!!
                } else {
                    // Calculate a new outline, observing the reads made by the shape.
                    observeReads {
                        pendingOutline = currentBrush.createOutline(size, layoutDirection, this)
                    }
                    pendingOutline.also { pendingOutline = null }
                }
            cachedOutline = outline
            // Update state cache after calculating the outline.
            cachedSize = size
            cachedLayoutDirection = layoutDirection
            lastBrush = currentBrush
            val drawnOutline = outline!!

            // Skip drawing when no color is set.
            if (color != Color.Unspecified) {
                // An Unspecified color skips the fill but not drawContent; the Transparent default
                // still issues a draw.
                drawOutline(drawnOutline, color)
            }
        }

        // Content is drawn after the fill, so the fill sits underneath it.
        drawContent()
    }
}
