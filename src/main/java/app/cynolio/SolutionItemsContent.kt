/*
 * Renders the solution items as one padded column, placing a row for each item in list order with
 * a thin divider between neighbouring rows.
 */
package app.cynolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dimens.scaledDp
import app.solutions.SolutionItem
import app.theme.LocalAppColors

/**
 * Renders each item as a row, separated by [HorizontalDivider]s.
 *
 * @param items ordered list of items to display as rows.
 */
class SolutionItemsContent(val items: ArrayList<SolutionItem>) :
    @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(cynoLio: ColumnScope) {
        Column(
            modifier = Modifier.padding(horizontal = scaledDp(18), vertical = scaledDp(16)),
            verticalArrangement = Arrangement.spacedBy(scaledDp(12)),
        ) {
            // The index check keeps dividers only between rows: three items give two dividers, one
            // item gives none, and an empty list leaves an empty padded column.
            items.forEachIndexed { index, item ->
                if (index > 0) {
                    // The divider is its own child of the spaced column, so each one gets the
                    // scaledDp(12) gap on both sides.
                    HorizontalDivider(
                        thickness = scaledDp(1),
                        color = LocalAppColors.current.dividerColor,
                    )
                }
                SolutionItemRow(item)
            }
        }
    }
}
