/*
 * Draws a Material3 checkbox and a text label side by side in a vertically centred row, coloured
 * from the Bear colour theme. The tick shown comes from the `enabled` parameter, and each toggle
 * is passed to `onCheckedChange`. The checkbox keeps no state of its own, so the caller must
 * supply a new `enabled` value for the tick to change.
 */
package com.lanvavio.zenvovan.compose.view.CheckBox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.bear.colors.BearColorsPreviewKt
import app.bear.colors.checkedColor
import app.bear.colors.checkmarkColor
import app.bear.colors.uncheckedBorderColor

// Row content of CommonCheckBox: the checkbox followed by its label.
internal class CommonCheckBoxKtCommonCheckBox2(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val contentPadding: PaddingValues,
    private val text: String,
    private val textStyle: TextStyle
) {
    @Composable
    operator fun invoke() {

        // Reading the composition local makes this content recompose when a different colour set
        // is provided.
        val customColors = BearColorsPreviewKt.LocalBearColors.current

        // Only these three colours are overridden; every other checkbox colour keeps the
        // CheckboxDefaults value.
        val colors = CheckboxDefaults.colors(
            checkedColor = customColors.checkedColor,
            uncheckedColor = customColors.uncheckedBorderColor,
            checkmarkColor = customColors.checkmarkColor
        )
        Row(
            modifier = modifier, verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox is always interactive, whatever the `enabled` parameter holds.
            Checkbox(
                checked = enabled,
                onCheckedChange = { onCheckedChange(it) },
                enabled = true,
                colors = colors
            )

            // The content padding applies only around the label, not to the whole row.
            Text(
                text = text,
                style = textStyle,
                modifier = Modifier.padding(contentPadding)
            )
        }
    }
}
