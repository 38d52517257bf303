/*
 * Builds a closed arrow outline on one side of the drawing area and passes it with color to w_2.g.
 * The edges come from the size packed in drawScope.q(). The arrow's place along that edge comes
 * from arrowOffset, or the midpoint when there is none. Each side lays a base of arrowWidthPx one
 * pixel inside the area and a tip arrowHeightPx outside it. With rounded set, the tip is a small
 * arc on a RectF kept on the path builder rather than a point.
 */
package app.tooltip

import A0.U_2
import B6.w_2
import android.graphics.RectF

/**
 * Draws the arrow of the tooltip bubble on the given [side] of the drawing area.
 */
class BubbleDrawer(
    @JvmField val arrowWidth: Float,
    @JvmField val arrowHeight: Float,
    @JvmField val arrowOffset: s1.f_2?,
    @JvmField val color: Long,
    @JvmField val side: PopupSide,
    @JvmField val rounded: Boolean
) : (C0.e_2) -> Unit {

    /**
     * A new path is built on every call; only the constructor values carry over between calls.
     */
    override fun invoke(drawScope: C0.e_2) {
        val arrowWidthPx = drawScope.U(arrowWidth)
        val arrowHeightPx = drawScope.U(arrowHeight)
        // The size is packed as two float bit patterns: width in the high half, height in the low half.
        val width = Float.fromBits((drawScope.q() shr 32).toInt())
        val height = Float.fromBits((drawScope.q() and 0xffffffffL).toInt())
        val offset = arrowOffset
        // With an offset, both coordinates take offset.e, but each branch reads only the one along
        // its own edge: X for TOP and BOTTOM, Y for LEFT and RIGHT. Without an offset, a width of
        // 200 gives centerPointX 100.
        val centerPointX = if (offset != null) drawScope.U(offset.e) else width / 2f
        val centerPointY = if (offset != null) drawScope.U(offset.e) else height / 2f
        val pathBuilder = U_2.a()
        val androidPath = pathBuilder.a
        when (side) {
            PopupSide.LEFT -> {
                // The base spans arrowWidthPx centred on centerPointY at x = 1. A centre of 50 and
                // a width of 10 give y 45 to 55, and the point lies at x = -arrowHeightPx.
                val sheet = centerPointY - arrowWidthPx / 2
                pathBuilder.d(1F, sheet)
                if (rounded) {
                    if (pathBuilder.b == null) {
                        pathBuilder.b = RectF()
                    }
                    // The tip oval is 2 wide and 4 tall, so the -180 sweep from its top passes x =
                    // -arrowHeightPx - 2 on its way to the bottom. arcTo without forceMoveTo joins
                    // the arc to the base point with a line.
                    pathBuilder.b!!.set(-arrowHeightPx - 2F, centerPointY - 2F, -arrowHeightPx, centerPointY + 2F)
                    androidPath.arcTo(pathBuilder.b!!, 270F, -180F, false)
                } else {
                    pathBuilder.l(-arrowHeightPx, centerPointY)
                }
                pathBuilder.l(1F, centerPointY + arrowWidthPx / 2)
                pathBuilder.close()
            }

            PopupSide.RIGHT -> {
                val sheet = centerPointY - arrowWidthPx / 2
                pathBuilder.d(width - 1, sheet)
                if (rounded) {
                    if (pathBuilder.b == null) {
                        pathBuilder.b = RectF()
                    }
                    pathBuilder.b!!.set(
                        width + arrowHeightPx - 2F,
                        centerPointY - 2F,
                        width + arrowHeightPx,
                        centerPointY + 2F
                    )
                    // The positive sweep from the oval's top passes its right point, width +
                    // arrowHeightPx, so the tip bulges outward.
                    androidPath.arcTo(pathBuilder.b!!, 270F, 180F, false)
                } else {
                    pathBuilder.l(width + arrowHeightPx, centerPointY)
                }

                pathBuilder.l(width - 1, centerPointY + arrowWidthPx / 2)
                pathBuilder.close()
            }

            PopupSide.TOP -> {
                val sheet = centerPointX - arrowWidthPx / 2
                pathBuilder.d(sheet, 1F)

                if (rounded) {
                    if (pathBuilder.b == null) {
                        pathBuilder.b = RectF()
                    }
                    pathBuilder.b!!.set(centerPointX - 2F, -arrowHeightPx - 2F, centerPointX + 2F, -arrowHeightPx)
                    // Android angles grow clockwise with y pointing down, so sweeping from 180
                    // passes over the oval's top at -arrowHeightPx - 2.
                    androidPath.arcTo(pathBuilder.b!!, -180F, 180F, false)
                } else {
                    pathBuilder.l(centerPointX, -arrowHeightPx)
                }

                pathBuilder.l(centerPointX + arrowWidthPx / 2, 1F)
                pathBuilder.close()
            }

            PopupSide.BOTTOM -> {
                val sheet = centerPointX - arrowWidthPx / 2
                pathBuilder.d(sheet, height - 1)
                if (rounded) {
                    if (pathBuilder.b == null) {
                        pathBuilder.b = RectF()
                    }
                    pathBuilder.b!!.set(
                        centerPointX - 2F,
                        height + arrowHeightPx - 2F,
                        centerPointX + 2F,
                        height + arrowHeightPx
                    )
                    // The negative sweep from the left point runs through the oval's bottom at
                    // height + arrowHeightPx.
                    androidPath.arcTo(pathBuilder.b!!, 180F, -180F, false)
                } else {
                    pathBuilder.l(centerPointX, height + arrowHeightPx)
                }
                pathBuilder.l(centerPointX + arrowWidthPx / 2, height - 1)

                pathBuilder.close()
            }
        }
        w_2.g(drawScope, pathBuilder, color, null, 60)
    }
}
