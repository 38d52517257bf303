/*
 * Exposes a SidedPadding, whose sides are read through a Density, as padding in Dp by converting
 * each side with that same density.
 */
package app.callbacks2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class InsetsPaddingValuesImpl(
    val insets: SidedPadding,
    val density: Density
) : InsetsPaddingValues {

    override fun calculateBottomPadding(): Dp =
        with(density) { insets.bottom(density).toDp() }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        with(density) { insets.right(density, layoutDirection).toDp() }

    override fun calculateTopPadding(): Dp =
        with(density) { insets.top(density).toDp() }

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        with(density) { insets.left(density, layoutDirection).toDp() }

    /**
     * Equal only when both the insets and the density match, since the same insets give different
     * Dp values at different densities.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValuesImpl) return false
        return insets == other.insets && density == other.density
    }

    override fun hashCode(): Int = insets.hashCode() * 31 + density.hashCode()

    override fun toString(): String = "InsetsPaddingValues(insets=$insets, density=$density)"
}
