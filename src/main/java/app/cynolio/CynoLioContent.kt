package app.cynolio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.components.DividerBox
import app.dimens.scaledDp
import app.theme.LocalAppColors
import app.typography.cardTitleStyle

/**
 * Renders the [title] row with an action, then two side-by-side stat columns
 * separated by a vertical divider, followed by [content].
 *
 * @param content extra content placed below the stat row.
 * @param title display name of the solution.
 * @param actionLabel text of the action next to the title.
 * @param onAction called when the action is clicked.
 */
class CynoLioContent(
    val content: @Composable ColumnScope.() -> Unit,
    val title: String,
    val actionLabel: String,
    val onAction: () -> Unit,
    val leftTitle: String,
    val leftValue: String,
    val rightTitle: String,
    val rightValue: String,
) : @Composable ColumnScope.() -> Unit {
    /**
     * Draws the title row, the stat row and then content, in that order, on every call.
     */
    @Composable
    override fun invoke(cynoLio: ColumnScope) {
        Column(
            modifier = Modifier.padding(horizontal = scaledDp(18), vertical = scaledDp(16)),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight lets the title take all space the action leaves, so a long title shrinks
                // or wraps instead of pushing the action off the card.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = cardTitleStyle(),
                )
                CardActionButton(text = actionLabel, onClick = onAction)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(20), bottom = scaledDp(12)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both stats get weight 1f, so they split whatever width remains after the 1dp
                // divider equally, whatever their text lengths.
                CardStat(Modifier.weight(1f), leftTitle, leftValue)
                // Fixed 52dp height rather than filling the row, so the divider stays the same
                // size however tall the stats are.
                DividerBox(
                    Modifier
                        .width(scaledDp(1))
                        .height(scaledDp(52))
                        .background(LocalAppColors.current.dividerColor, RectangleShape)
                )
                CardStat(Modifier.weight(1f), rightTitle, rightValue)
            }
            // Called inside this padded column, so extra content inherits the 18dp horizontal
            // inset and sits under the stat row's 12dp bottom padding.
            content()
        }
    }
}
