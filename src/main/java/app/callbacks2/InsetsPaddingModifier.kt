/*
 * Pads its child by the sides of a SidedPadding, reads InsetsSideFlags from ancestors, and
 * provides a value to descendants under the same key. Both state holders start as the constructor
 * insets. onModifierLocalsUpdated replaces them with PaddingValues and UnionPadding built from the
 * insets and the ancestor value, and measure reads the first, so padding can follow ancestors
 * without a new instance.
 */
package app.callbacks2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

class InsetsPaddingModifier(
    val insets: SidedPadding
) : LayoutModifier,
    ModifierLocalConsumer,
    ModifierLocalProvider<SidedPadding> {

    val modifier = mutableStateOf(insets)
    override val key: ProvidableModifierLocal<SidedPadding>
        get() = InsetsSideFlags

    val values = mutableStateOf(insets)

    override val value: SidedPadding
        get() = values.value

    /**
     * Equality and hashing use only the constructor insets, not the state updated from ancestors.
     */
    override fun equals(other: Any?): Boolean =
        other is InsetsPaddingModifier && insets == other.insets

    override fun hashCode(): Int = insets.hashCode()

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val p = modifier.value
        val direction = layoutDirection
        val start = p.left(this, direction)
        val end = p.top(this)
        val right = p.right(this, direction)
        val bottom = p.bottom(this)
        val horizontal = start + right
        val vertical = end + bottom
        // The constraints shrink by the summed padding before the child is measured, and the
        // padded size is clamped back into the original constraints. With left 10, right 6 and a
        // maximum width of 100, the child gets at most 84 and the result at most 100.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        return layout(
            width = constraints.constrainWidth(placeable.width + horizontal),
            height = constraints.constrainHeight(placeable.height + vertical)
        ) {
            placeable.place(start, end)
        }
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        val flags = with(scope) { InsetsSideFlags.current }
        modifier.value = PaddingValues(insets, flags)
        values.value = UnionPadding(flags, insets)
    }
}
