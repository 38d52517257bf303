/*
 * Draws a horizontal line across the full width of the draw area, at its bottom edge.
 */
package app.compose.inputbox

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class UnderlineDrawer(
    private val strokeWidth: Float,
    private val color: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val strokeWidth = strokeWidth
        // Keep the whole stroke inside the bottom edge
        val halfStroke = strokeWidth / 2
        // The line is raised by half the stroke so the whole stroke stays inside the area. For
        // example, strokeWidth 2 on height 40 draws at y 39 and covers 38 to 40.
        drawScope.drawLine(
            color = color,
            start = Offset(0.0f, drawScope.size.height - halfStroke),
            end = Offset(drawScope.size.width, drawScope.size.height - halfStroke),
            strokeWidth = strokeWidth)
    }
}
