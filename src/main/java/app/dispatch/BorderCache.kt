/*
 * Groups four nullable, mutable drawing objects (image bitmap, canvas, draw scope and path) so
 * they can be kept and replaced together; all start null.
 */
package app.dispatch

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

data class BorderCache(
    @JvmField var imageBitmap: ImageBitmap? = null,
    @JvmField var canvas: Canvas? = null,
    @JvmField var canvasDrawScope: CanvasDrawScope? = null,
    @JvmField var borderPath: Path? = null,
)
