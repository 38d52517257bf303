package app.cynolio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.bear.colors.BearColorsPreviewKt.LocalBearColors as LocalAppColors
import app.bear.colors.buttonText
import app.bear.colors.buttonTextActive
import app.ui.theme.inactiveTextColor

fun OutlinedButtonContent(
    enabled: Boolean,
    highlighted: Boolean,
    text: String,
    textStyle: TextStyle,
    pressedState: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Order matters: enabled wins first, then a non-highlighted button keeps the normal
        // colour.
        val textColor = if (enabled) {
            LocalAppColors.current.buttonText
        } else if (!highlighted) {
            LocalAppColors.current.buttonText
        } else if (pressedState.value) {
            // The active colour shows only for a disabled, highlighted button whose pressed state
            // is true.
            LocalAppColors.current.buttonTextActive
        } else {
            // A disabled, highlighted, unpressed button gets the inactive colour.
            inactiveTextColor
        }
        Text(
            text = text,
            modifier = Modifier,
            color = textColor,
            style = textStyle
        )
    }
}
