package app.cynolio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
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
        // Order matters: a disabled button wins first, then a highlighted button gets the active
        // colour.
        val textColor = if (!enabled) {
            inactiveTextColor
        } else if (highlighted) {
            LocalBearColors.current.buttonTextActive
        } else if (pressedState.value) {
            // The active colour also shows for an enabled button whose pressed state
            // is true.
            LocalBearColors.current.buttonTextActive
        } else {
            // An enabled, unhighlighted, unpressed button gets the normal colour.
            LocalBearColors.current.buttonText
        }
        Text(
            text = text,
            modifier = Modifier,
            color = textColor,
            style = textStyle
        )
    }
}
