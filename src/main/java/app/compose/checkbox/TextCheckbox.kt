/*
 * Draws a checkbox and its label in one row that toggles as a whole. The label's colour comes from
 * the current bear palette and its size is screen-scaled.
 */
package app.compose.checkbox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.textPrimary
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

/** A checkbox with its text; a tap reports the opposite of selected. */
@Composable
fun TextCheckbox(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    selected: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit
) {
    // toggleable on the row makes the whole row the tap target. With selected true, a tap anywhere
    // in it calls onCheckedChange(false).
    Row(
        modifier = modifier.toggleable(value = selected, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onCheckedChange leaves the box display-only, so a tap is handled once, by the
        // row, and not also by the box.
        Checkbox(checked = selected, onCheckedChange = null)
        // contentPadding pads only the label, not the box or the row.
        Text(text, modifier = Modifier.padding(contentPadding), style = TextStyle(color = LocalBearColors.current.textPrimary, fontSize = scaledSp(14)))
    }
}
