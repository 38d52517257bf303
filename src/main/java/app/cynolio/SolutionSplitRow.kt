package app.cynolio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.dividerColor
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp

/**
 * Two-column row for a multi-slot [CynoLio].
 *
 * Renders `leading` and `trailing` side-by-side in equal-weight slots
 * with a vertical divider between them.
 * When [trailing] is null, the divider is omitted and the right slot stays empty.
 *
 * @param trailing nullable right slot content.
 * @param leading left slot content.
 */
class SolutionSplitRow(
    val trailing: (@Composable () -> Unit)?,
    val leading: @Composable () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cynoLio: ColumnScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = scaledDp(18), vertical = scaledDp(16)),
            ) {
                leading()
            }
            // Copied into a local val so the null check smart-casts; the property itself is a
            // function type that cannot be smart-cast for the call.
            val component = trailing
            if (component != null) {
                Box(
                    Modifier
                        .width(scaledDp(1))
                        .height(scaledDp(60))
                        .background(LocalBearColors.current.dividerColor, RectangleShape)
                )
            }
            // The right box is emitted even when trailing is null, so leading keeps half the width
            // instead of stretching across the row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = scaledDp(18), vertical = scaledDp(16)),
            ) {
                // Uses the same checked local as the divider, so the divider and the right content
                // always appear or disappear together.
                if (component != null) {
                    component()
                }
            }
        }
    }
}
