package app.cynolio

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp

/**
 * Draws a line across the full width, [startOffset] below the bottom of the
 * first line of the text layout held in [pathState]. Draws nothing while no
 * layout is available.
 */
class BehindPathDrawer(
    val startOffset: Dp,
    val brushColor: Color,
    val thickness: Dp,
    val pathState: MutableState<TextLayoutResult?>,
) : (DrawScope) -> Unit {

    /**
     * Implements the draw lambda directly, so an instance can be handed to a draw-behind modifier
     * and reads the layout state on every draw pass.
     */
    override fun invoke(drawBehind: DrawScope) {
        val value = pathState.value ?: return
        with(drawBehind) {
            // Anchored to line 0 only, so wrapped text does not move the line; startOffset and
            // thickness are converted with the current density.
            val lineY = value.getLineBottom(0) + startOffset.toPx()
            drawLine(
                color = brushColor,
                start = Offset(0f, lineY),
                end = Offset(size.width, lineY),
                strokeWidth = thickness.toPx(),
            )
        }
    }
}
