/*
 * Wraps another insets object and passes through its padding only on the sides whose bits are set
 * in sides, returning 0 for every other side. Top and bottom use fixed bits. Start and end check a
 * different bit depending on layout direction, so one mask can keep a side in Ltr and drop it in
 * Rtl. Equality, hashing and the printed form all depend on both the delegate and the mask.
 */
package app.callbacks2

import androidx.compose.ui.layout.s_2

/**
 * An implementation of WindowInsets that zeroes all but certain sides of another
 * WindowInsets.
 */
class SidedInsets(
    val delegate: WindowInsets,
    val sides: Int,
) : SidedPadding {

    override fun topPadding(density: s_2) =
        if ((sides and 0x10) != 0) {
            delegate.topPadding(density)
        } else {
            0
        }

    override fun startPadding(density: s_2, layoutDirection: s1.m_2): Int {
        // Bit 4 applies in Ltr, bit 1 otherwise.
        val side = if (layoutDirection == s1.m_2.Ltr) {
            4
        } else {
            1
        }
        // For example, with sides 0x14, top and start are kept in Ltr. In Rtl, start checks bit 1,
        // which is unset, so it returns 0.
        return if ((side and sides) != 0) {
            delegate.startPadding(density, layoutDirection)
        } else {
            0
        }
    }

    override fun endPadding(density: s_2, layoutDirection: s1.m_2): Int {
        // Bit 8 applies in Ltr, bit 2 otherwise.
        val side = if (layoutDirection == s1.m_2.Ltr) {
            8
        } else {
            2
        }
        return if ((side and sides) != 0) {
            delegate.endPadding(density, layoutDirection)
        } else {
            0
        }
    }

    override fun bottomPadding(density: s_2) =
        if ((sides and 0x20) != 0) {
            delegate.bottomPadding(density)
        } else {
            0
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val sided = other as? SidedInsets ?: return false

        return delegate == sided.delegate && sides == sided.sides
    }

    override fun hashCode(): Int {
        // This combines the same two values that equals compares, so equal instances hash alike.
        return delegate.hashCode() * 31 + sides
    }

    override fun toString(): String {
        val names = StringBuilder()
        // Names are appended in a fixed order, and only for flags whose bits are all present in
        // the mask.
        if ((sides and InsetsSides.Start) == InsetsSides.Start) {
            InsetsSides.appendName(names, "Start")
        }
        if ((sides and InsetsSides.Left) == InsetsSides.Left) {
            InsetsSides.appendName(names, "Left")
        }
        if ((sides and 0x10) == 16) {
            InsetsSides.appendName(names, "Top")
        }
        if ((sides and InsetsSides.End) == InsetsSides.End) {
            InsetsSides.appendName(names, "End")
        }
        if ((sides and InsetsSides.Right) == InsetsSides.Right) {
            InsetsSides.appendName(names, "Right")
        }
        if ((sides and 0x20) == 32) {
            InsetsSides.appendName(names, "Bottom")
        }
        return "(" +
            delegate +
            " only " +
            "WindowInsetsSides(" +
            names.toString() +
            ")" +
            ")"
    }
}
