/*
 * Draws the receiver's content, then draws the image held in the shader reference, with the given
 * size and color filter, shifted to the top-left of the bounds.
 */
package app.dispatch

import app.callbacks.DrawHelper
import geometry.Bounds
import graphics.DrawScope
import painting.ColorFilterHolder
import painting.Shader
import kotlin.jvm.internal.Ref

internal class OffsetPainter(
    val offset: Bounds,
    val painterRef: Ref.ObjectRef<Shader>,
    val packedSize: Long,
    val colorFilter: ColorFilterHolder
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val drawScope: DrawScope = p1 as DrawScope
        // The content is drawn first, so the image paints over it.
        drawScope.drawContent()
        val left = offset.left
        val top = offset.top
        // Draw the cached image moved to the top-left corner of the bounds, then undo the move.
        drawScope.drawContext().transform.translate(left, top)
        try {
            DrawHelper.drawImage(drawScope, painterRef.element, packedSize, 0L, 0.0f, colorFilter, 0, 890)
        } finally {
            drawScope.drawContext().transform.translate(-left, -top)
        }
        return Unit
    }
}
