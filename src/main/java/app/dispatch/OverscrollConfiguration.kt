/*
 * Holds a fixed glow color and draw padding, with equality, hashing and text output all based on
 * those two fields.
 */
package app.dispatch

import colorutil.ColorValues
import markers.TypeMarker
import painting.ColorMath
import spacing.PaddingSpec

@TypeMarker
internal class OverscrollConfiguration {
    val glowColor: Long = ColorValues.fromArgb(0xFF666666L)

    val drawPadding: PaddingSpec = androidx.compose.foundation.layout.e_2.a()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        // Colors are compared through ColorMath.same, not by raw Long equality.
        if (!ColorMath.same(glowColor, other.glowColor)) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, using the usual factor of 31.
        var result = ColorMath.hash(glowColor)
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        // The color is formatted by ColorTextHelper, which is handed the separator that precedes
        // the padding.
        ColorTextHelper.appendColor(glowColor, builder, ", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }
}
